/*
 * Summarizes one child's attendance: name, optional picture and phone digits, an optional
 * attendance list, and present and absence counts that are stored as given rather than computed
 * here.
 */
package com.talsaro.data.model.simpleAttendance

import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo

import java.util.ArrayList

class SimpleAttendanceMemberDetail(
    var child_id: Long,
    var name: String,
    var picture: ImageInfo?,
    var phone_last_digits: String?,
    var attendances: ArrayList<Attendance>?,
    var present_count: Int,
    var absence_count: Int
) : CommonClass()
