/*
 * Stores one attendance record linking a child and a class to a date, a status, and in and out
 * times with their sources.
 */
package com.talsaro.data.model.simpleAttendance

import com.talsaro.data.model.common.CommonClass

import java.io.Serializable

data class SimpleAttendance(
    var id: Long,
    var child_id: Long,
    var class_id: Long,
    var date_attended: String?,
    var status: String?,
    var in_time: String?,
    var out_time: String?,
    var in_time_source: Int?,
    var out_time_source: Int?,
    var description: String?
) : CommonClass(), Serializable {
    companion object {
        /**
         * Builds a placeholder with -1 for every id and null for every other field.
         */
        fun initAttendance() = SimpleAttendance(-1, -1, -1, null, null, null, null, null, null, null)
    }
}
