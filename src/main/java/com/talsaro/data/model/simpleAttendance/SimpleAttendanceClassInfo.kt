package com.talsaro.data.model.simpleAttendance

import com.google.gson.annotations.SerializedName as c_2

import com.talsaro.data.model.common.CommonClass

import java.io.Serializable

/**
 * headCount is non-null Int, while monthAttended may be absent.
 */
data class SimpleAttendanceClassInfo(
    @c_2("class_id")
    var classId: Long,
    @c_2("class_name")
    var className: String,
    @c_2("month_attended")
    var monthAttended: String?,
    @c_2("headcount")
    var headCount: Int,
) : CommonClass(), Serializable
