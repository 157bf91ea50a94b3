/*
 * Startup loading fetches the class list unless the role repository reports a parent. It then
 * loads the enrollment list and the calendar list, in that order.
 */
package com.dradalia.talsaro.calendar

import com.talsaro.data.repository.ClassRepositoryImpl
import com.talsaro.data.repository.EnrollmentRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl

internal suspend fun CalendarListActivity.loadOnCreate() {
    if (!(roleInfoRepository as MyRoleRepositoryImpl).amIParent()) {
        (classRepository as ClassRepositoryImpl).fetchClassList()
    }
    (enrollmentRepository as EnrollmentRepositoryImpl).getEnrollmentList(true)
    apiCalenderList()
}
