/*
 * Groups per-child attendance details under a month string and a class id; children may be null.
 */
package com.talsaro.data.model.simpleAttendance

import com.talsaro.data.model.common.CommonClass

class SimpleAttendanceMember(
    var date_month: String,
    var attend_class: Long,
    var children: List<SimpleAttendanceMemberDetail>?
) : CommonClass()
