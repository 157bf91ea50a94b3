/*
 * Handles a failed resend request by readying the resend state again and returning true for every
 * failure.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.network.retrofit.ApiFailure

internal class VerificationViewModelRequestResentVerificationCodeClosure1x2(private val viewModel: VerificationViewModel) :
    suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        viewModel.readyResendState()
        return true
    }
}
