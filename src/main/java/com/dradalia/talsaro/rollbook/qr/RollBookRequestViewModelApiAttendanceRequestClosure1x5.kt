/*
 * Handles a failed attendance request by firing AttendanceRequestFailure with flag false and the
 * request item.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure

internal class RollBookRequestViewModelApiAttendanceRequestClosure1x5(
    private val viewModel: RollBookRequestViewModel,
    private val requestItem: RequestItem?,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(apiFailure: ApiFailure): Boolean {
        // The apiFailure argument is never read, so every failure yields this same event.
        viewModel.fireEvent(AttendanceRequestFailure(false, requestItem))
        return false
    }
}
