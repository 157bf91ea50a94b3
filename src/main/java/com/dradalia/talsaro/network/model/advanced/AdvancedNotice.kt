package com.dradalia.talsaro.network.model.advanced

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields are marked with Expose as well as SerializedName, and isApplied defaults to false.
 */
data class AdvancedNotice(
        @Expose
        @SerializedName("center_id")
        var centerId: Long?=null,
        @Expose
        @SerializedName("is_applied")
        var isApplied: Boolean=false
)
