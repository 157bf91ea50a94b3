/*
 * Handles a failed login on the password screen, showing the server message or rethrowing the
 * error.
 */
package com.dradalia.talsaro

import api.ApiException2
import api.ApiResult
import kotlinx.coroutines.CoroutineScope
import logging.LogFacade

class LoginFailureContinuation(
    private val response: ApiResult<*>,
    private val activity: UserPasswordActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val failure = response as ApiResult.Error.Failure
        activity.closeProgress()

        val errorMessage = failure.errorMessage
        // Null or whitespace-only messages skip the dialog and are rethrown.
        if (errorMessage != null && errorMessage.trim { it <= ' ' }.isNotEmpty()) {
            LogFacade.i(activity.TAG, "[fail] LoginResponse =" + failure.message)

            activity.binding.edtCurPwd.setText("")
            activity.showPasswordErrorDialog(errorMessage)
        } else {
            // Progress is closed above, so no spinner remains when this throws.
            throw(ApiException2(response as ApiResult.Error))
        }
    }
}
