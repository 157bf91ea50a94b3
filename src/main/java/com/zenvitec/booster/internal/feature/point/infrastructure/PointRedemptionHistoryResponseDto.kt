/*
 * Gson response shape for one redemption history entry, turned into the domain model by toModel.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone

internal data class PointRedemptionHistoryResponseDto(
    @SerializedName(KEY_ID) private val id: Int,
    @SerializedName(KEY_POINT_AMOUNT) private val pointAmount: Int,
    @SerializedName(KEY_DATE) private val date: String,
    @SerializedName(KEY_TITLE) private val title: String,
    @SerializedName(KEY_DESCRIPTION) private val body: String
) {

    fun toModel(): PointRedemptionHistory {
        // Parses the raw date string with the shared toDateWithoutTimezone helper; this runs on
        // each toModel call, not while Gson deserializes.
        val date = date.toDateWithoutTimezone()
        return PointRedemptionHistory(id, title, body, date, pointAmount)
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_POINT_AMOUNT = "point_amount"
        private const val KEY_DATE = "date"
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
    }
}
