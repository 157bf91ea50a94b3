/*
 * Failure callback for the monthly check list: it calls doAfterApiCheckListOnFailure, ignores the
 * error details and returns true.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure

class RollbookCalendarViewModelApiAttendanceCheckListClosure3(
    private val viewModel: RollbookCalendarViewModel
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(error: ApiFailure): Boolean {
        viewModel.doAfterApiCheckListOnFailure()
        return true
    }
}
