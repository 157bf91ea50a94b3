/*
 * Carries one center's in and out times, either of which may be null, with a flag for whether the
 * entry is enabled.
 */
package com.talsaro.data.model.attendance

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass

data class InOutTime(
    @SerializedName("center")
    var centerId: Long = -1L,
    @SerializedName("in_time")
    var inTime: String?,
    @SerializedName("out_time")
    var outTime: String?,
    var enabled: Boolean
) : CommonClass()
