package com.talsaro.data.model.attendance

import com.google.gson.annotations.SerializedName as JsonKey
import com.talsaro.data.model.common.CommonClass

/**
 * centerId defaults to -1 when absent; inTime and outTime may be null, so callers must check
 * before use.
 */
data class InOutTime(
    @JsonKey("center")
    var centerId: Long = -1L,
    @JsonKey("in_time")
    var inTime: String?,
    @JsonKey("out_time")
    var outTime: String?,
    var enabled: Boolean
) : CommonClass()
