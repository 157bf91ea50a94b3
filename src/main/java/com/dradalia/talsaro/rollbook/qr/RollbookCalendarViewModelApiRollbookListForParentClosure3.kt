/*
 * Handles a failed attendance-list request by refreshing and tracking the view, the same as the
 * success path, then returns false.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure

internal class RollbookCalendarViewModelApiRollbookListForParentClosure3(
    private val viewModel: RollbookCalendarViewModel
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        viewModel.updateView()
        viewModel.trackAttendanceView()
        return false
    }
}
