/*
 * Describes one child's attendance, with an optional picture and phone digits, and looks up a
 * status by date through the attendance list.
 */
package com.talsaro.data.model.simpleAttendance

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import java.io.Serializable

data class SimpleAttendanceStatus(
    var child_id: Long,
    var name: String,
    var picture: ImageInfo?,
    @SerializedName("phone_last_digits") var phoneLastDigits: String?,
    @SerializedName("attendances") var attendances: List<SimpleAttendance>?,
) : CommonClass(), Serializable {

    /**
     * Matches date_attended by exact string equality and returns the first match; null when
     * attendances is null or no entry matches.
     */
    fun getAttendance(date: String): SimpleAttendance? {
        return attendances?.find { it.date_attended == date }
    }

    /**
     * Null when getAttendance finds no entry for the date.
     */
    fun getStatusForDate(date: String): String? {
        val atd = getAttendance(date)

        return atd?.status
    }
}
