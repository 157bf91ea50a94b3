package com.talsaro.data.model.point

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

/**
 * Every field is a non-null primitive, so a response lacking one of these keys cannot fill it with
 * null.
 */
data class RewardPoint(
    @SerializedName("available_points")
    @a_2
    var availablePoints: Int,

    @SerializedName("reserved_available_points")
    @a_2
    var reservedAvailablePoints: Int,

    @SerializedName("reserved_expiry_points")
    @a_2
    var reservedExpiryPoints: Int,

    @SerializedName("has_history")
    @a_2
    var hasHistory: Boolean
) : CommonClass()
