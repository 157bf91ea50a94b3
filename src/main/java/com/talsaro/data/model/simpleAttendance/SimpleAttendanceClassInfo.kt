/*
 * Summarizes one class for attendance with its id, name, optional attended month and headcount;
 * Gson maps the snake_case keys to camelCase fields.
 */
package com.talsaro.data.model.simpleAttendance

import com.google.gson.annotations.SerializedName

import com.talsaro.data.model.common.CommonClass

import java.io.Serializable

data class SimpleAttendanceClassInfo(
    @SerializedName("class_id")
    var classId: Long,
    @SerializedName("class_name")
    var className: String,
    @SerializedName("month_attended")
    var monthAttended: String?,
    @SerializedName("headcount")
    var headCount: Int,
) : CommonClass(), Serializable
