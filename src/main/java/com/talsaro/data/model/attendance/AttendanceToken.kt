/*
 * Holds an attendance token with its timestamp and expires_in value; Gson maps the snake_case JSON
 * keys onto these fields.
 */
package com.talsaro.data.model.attendance

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import java.util.Date

data class AttendanceToken(
    var token: String,
    @SerializedName("timestamp")
    var timeStamp: Date,
    @SerializedName("expires_in")
    var expiresIn: Int
) : CommonClass()
