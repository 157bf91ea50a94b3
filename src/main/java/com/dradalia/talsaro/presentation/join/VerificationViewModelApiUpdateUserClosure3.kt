/*
 * Handles a failed user update by first ending loading as unsuccessful. A mismatched_code error
 * opens a notification dialog whose confirm action navigates back, and the closure returns true;
 * any other error navigates back immediately and returns false.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction

internal class VerificationViewModelApiUpdateUserClosure3(private val viewModel: VerificationViewModel) :
    suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        viewModel.loadingCompleted(false)
        // Calling equals on the literal, ignoring case, lets a null errCode fall through without
        // throwing.
        if ("mismatched_code".equals(failure.errCode, ignoreCase = true)) {
            viewModel.showConfirmDialog(
                StringResourceIds.notification,
                StringResourceIds.error_join_mismatched_code,
                ConfirmAction { viewModel.backPressed() },
                null,
                null,
                Cancelable(false, false)
            )
            return true
        }
        viewModel.backPressed()
        return false
    }
}
