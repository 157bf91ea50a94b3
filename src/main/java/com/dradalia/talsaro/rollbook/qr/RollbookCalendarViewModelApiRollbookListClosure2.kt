/*
 * Success callback for the rollbook list. It logs the view model's date string at verbose level.
 * It then passes the member details to doAfterApiRollBookListOnSuccess, along with the calendar,
 * class, notification flag and target calendar captured at construction.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMemberDetail
import com.talsaro.data.network.retrofit.ApiSuccess
import logging.LazyLogFacade
import java.util.Calendar

class RollbookCalendarViewModelApiRollbookListClosure2(
    private val viewModel: RollbookCalendarViewModel,
    private val calendar: Calendar,
    private val selectedClass: Long,
    private val hasNotificationId: Boolean,
    private val targetCalendar: Calendar?
) : suspend (ApiSuccess<*>) -> Unit {
    /**
     * Erasure makes the List cast unchecked, so a list of the wrong element type only fails later,
     * when an element is read. A null body skips the call.
     */
    override suspend fun invoke(success: ApiSuccess<*>) {
        LazyLogFacade.verbose(viewModel.TAG) {
            getSuccessLogMessage(viewModel)
        }
        (success.body as List<AttendanceMemberDetail>?)?.let { classes ->
            viewModel.doAfterApiRollBookListOnSuccess(
                calendar,
                selectedClass,
                classes,
                hasNotificationId,
                targetCalendar
            )
        }
    }

    companion object {
        fun getSuccessLogMessage(viewModel: RollbookCalendarViewModel): String {
            return "doAfterApiRollBookListOnSuccess() onSuccess, " + viewModel.getDateString()
        }
    }
}
