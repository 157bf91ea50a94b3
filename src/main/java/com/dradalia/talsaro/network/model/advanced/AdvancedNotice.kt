package com.dradalia.talsaro.network.model.advanced

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName

/**
 * Both fields are marked with a_2 as well as SerializedName, and isApplied defaults to false.
 */
data class AdvancedNotice(
        @a_2
        @SerializedName("center_id")
        var centerId: Long?=null,
        @a_2
        @SerializedName("is_applied")
        var isApplied: Boolean=false
)
