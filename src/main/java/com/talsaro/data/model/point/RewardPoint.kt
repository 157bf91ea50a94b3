/*
 * Gson-mapped reward point balance, mapping snake_case JSON keys onto camelCase properties.
 */
package com.talsaro.data.model.point

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

/**
 * As a data class, its equals, hashCode and toString come from these four constructor properties.
 */
data class RewardPoint(
    @SerializedName("available_points")
    @Expose
    var availablePoints: Int,

    @SerializedName("reserved_available_points")
    @Expose
    var reservedAvailablePoints: Int,

    @SerializedName("reserved_expiry_points")
    @Expose
    var reservedExpiryPoints: Int,

    @SerializedName("has_history")
    @Expose
    var hasHistory: Boolean
) : CommonClass()
