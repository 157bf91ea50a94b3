/*
 * Gson response shape for a user's point balance; toModel copies its four fields unchanged into
 * the domain Point.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.point.domain.Point

internal data class PointResponseDto(
    @SerializedName(KEY_AMOUNT) private val amount: Int,
    @SerializedName(KEY_POINT_UNIT) private val unit: String,
    @SerializedName(KEY_DESCRIPTION) private val description: String,
    @SerializedName(KEY_ICON_URL) private val iconUrl: String
) {
    fun toModel(): Point {
        return Point(amount, unit, description, iconUrl)
    }

    companion object {
        private const val KEY_AMOUNT = "amount"
        private const val KEY_POINT_UNIT = "point_unit"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_ICON_URL = "icon_url"
    }
}
