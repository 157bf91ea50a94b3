/*
 * Success callback for the monthly attendance check list: a null body is skipped, otherwise it
 * goes to doAfterApiCheckListOnSuccess.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceCheckMonthlyMap
import com.talsaro.data.network.retrofit.ApiSuccess

class RollbookCalendarViewModelApiAttendanceCheckListClosure2(
    private val viewModel: RollbookCalendarViewModel
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * A non-null body of another type makes this cast throw ClassCastException.
     */
    override suspend fun invoke(success: ApiSuccess<*>) {
        (success.body as AttendanceCheckMonthlyMap?)?.let(viewModel::doAfterApiCheckListOnSuccess)
    }
}
