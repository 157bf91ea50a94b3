/*
 * Asks the server to send a verification code again for the given target, as a suspend block run
 * with a coroutine scope. It builds the request data through the view model and passes the reply
 * to follow-up closures.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope

internal class VerificationViewModelRequestResentVerificationCodeClosure(
    private val viewModel: VerificationViewModel,
    private val target: String,
    private val isReplyCount: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = viewModel.getVerificationModel(target)
        // No phone number means the code goes out by mail, otherwise by SMS
        val response = if (data.phone.isNullOrEmpty()) {
            viewModel.verificationRepository.createVerificationMail(data)
        } else {
            viewModel.verificationRepository.createVerificationSms(data)
        }
        // Success and failure go to separate closures, and only the success one receives
        // isReplyCount.
        response.suspendOnSuccess(
            VerificationViewModelRequestResentVerificationCodeClosure1x1(isReplyCount, viewModel)
        ).suspendOnFailure(
            VerificationViewModelRequestResentVerificationCodeClosure1x2(viewModel)
        )
    }
}
