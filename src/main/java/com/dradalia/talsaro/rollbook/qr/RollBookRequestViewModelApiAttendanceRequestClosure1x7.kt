/*
 * Handles a failed attendance request by firing AttendanceRequestFailure with flag true and the
 * request item.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure

internal class RollBookRequestViewModelApiAttendanceRequestClosure1x7(
    private val viewModel: RollBookRequestViewModel,
    private val requestItem: RequestItem?,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(apiFailure: ApiFailure): Boolean {
        viewModel.fireEvent(AttendanceRequestFailure(true, requestItem))
        // The failure itself is never inspected, and the result is always false.
        return false
    }
}
