/*
 * Handles a failed attendance request by firing AttendanceRequestFailure with flag false and the
 * request item.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure

internal class RollBookRequestViewModelApiAttendanceRequestClosure1x9(
    private val viewModel: RollBookRequestViewModel,
    private val requestItem: RequestItem?,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(apiFailure: ApiFailure): Boolean {
        // Every failure gives the same event, since apiFailure goes unread.
        viewModel.fireEvent(AttendanceRequestFailure(false, requestItem))
        return false
    }
}
