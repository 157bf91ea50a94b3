/*
 * Failure callback for the user token request. It marks the QR code as expired when no token has
 * been received yet, and shows a toast only for HTTP 409.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds
import com.talsaro.data.model.attendance.AttendanceToken
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handles a failed user token request; returns true when the error was shown to the user.
 */
internal class RollbookMainViewModelApiGetUserTokenClosure1x2(
    private val viewModel: RollbookMainViewModel,
    private val sfUserToken: MutableStateFlow<AttendanceToken?>,
    private val sfExpiredQrCode: MutableStateFlow<Boolean>
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(errorBody: ApiFailure): Boolean {
        // Only code 409 maps to a message. Any other code gives -1, so no toast is shown and false
        // is returned.
        val resid = when(errorBody.code) {
            409 -> {
                StringResourceIds.keypad_attd_qr_load_error
            }
            else->-1
        }

        if (sfUserToken.value == null) {
            sfExpiredQrCode.value = true
        }

        if (resid > 0) {
            viewModel.showToast(resid, 3)
            return true
        }
        return false
    }
}
