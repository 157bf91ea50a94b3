/*
 * Groups total, present and absence counts with a list of per-member attendance details.
 */
package com.talsaro.data.model.simpleAttendance

import com.talsaro.data.model.common.CommonClass

data class SimpleAttendanceStatistics(
    var total: Int,
    var totalPresent: Int,
    var totalAbsence: Int,
    var children: ArrayList<SimpleAttendanceMemberDetail>,
) : CommonClass()
