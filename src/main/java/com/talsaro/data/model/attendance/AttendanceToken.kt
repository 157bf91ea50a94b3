package com.talsaro.data.model.attendance

import com.google.gson.annotations.SerializedName as JsonKey
import com.talsaro.data.model.common.CommonClass
import java.util.Date

/**
 * Plain holder for a token with the timestamp and expiresIn values sent alongside it.
 */
data class AttendanceToken(
    var token: String,
    @JsonKey("timestamp")
    var timeStamp: Date,
    @JsonKey("expires_in")
    var expiresIn: Int
) : CommonClass()
