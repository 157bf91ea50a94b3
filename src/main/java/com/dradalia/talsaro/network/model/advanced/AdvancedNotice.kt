package com.dradalia.talsaro.network.model.advanced

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are marked with a_2 as well as c_2, and isApplied defaults to false.
 */
data class AdvancedNotice(
        @a_2
        @c_2("center_id")
        var centerId: Long?=null,
        @a_2
        @c_2("is_applied")
        var isApplied: Boolean=false
)
