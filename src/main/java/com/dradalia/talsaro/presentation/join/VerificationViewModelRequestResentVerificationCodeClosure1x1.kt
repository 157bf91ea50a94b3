/*
 * Handles a successful resend request: a true isReplyCount starts the resend wait timer, otherwise
 * resend is made ready again, and in both cases a snackbar confirms the code was sent.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds

internal class VerificationViewModelRequestResentVerificationCodeClosure1x1(
    private val isReplyCount: Boolean,
    private val viewModel: VerificationViewModel
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(simpleResponse: ApiSuccess<*>) {
        if (isReplyCount) {
            viewModel.startResendWaitTimer()
        } else {
            viewModel.readyResendState()
        }
        viewModel.fireEvent(ShowSnackBar(StringResourceIds.verification_code_has_been_sent))
    }
}
