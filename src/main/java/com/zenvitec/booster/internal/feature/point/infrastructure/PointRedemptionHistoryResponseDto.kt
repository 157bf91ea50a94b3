package com.zenvitec.booster.internal.feature.point.infrastructure

import com.google.gson.annotations.SerializedName as c_2
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone

/**
 * The JSON field "description" is held as body and becomes the model's description.
 */
internal data class PointRedemptionHistoryResponseDto(
    @c_2(KEY_ID) private val id: Int,
    @c_2(KEY_POINT_AMOUNT) private val pointAmount: Int,
    @c_2(KEY_DATE) private val date: String,
    @c_2(KEY_TITLE) private val title: String,
    @c_2(KEY_DESCRIPTION) private val body: String
) {

    fun toModel(): PointRedemptionHistory {
        // Parses the server's date string with toDateWithoutTimezone before building the model.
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
