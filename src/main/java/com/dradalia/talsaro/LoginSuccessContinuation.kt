/*
 * Applies a successful login: saves the token, may offer child deletion, then refreshes the
 * password screen.
 */
package com.dradalia.talsaro

import api.ApiResult
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import kotlinx.coroutines.CoroutineScope
import logging.LogFacade

class LoginSuccessContinuation(
    private val response: ApiResult<*>,
    private val activity: UserPasswordActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val success = response as ApiResult.Success
        activity.closeProgress()
        // A null body returns early with no token update or UI refresh.
        val result: OAuthModel = success.body as OAuthModel? ?: return

        LogFacade.i(activity.TAG, "login Success =" + result.toJson())
        activity.deviceRepository.updateLoginToken(result)

        // Any childNo but -1 shows the delete dialog with retry and cancel buttons.
        if (activity.childNo != -1L) {
            activity.showDeleteChildDialog(RetryClickListener(activity), CancelClickListener(activity))
        }

        activity.binding.btnComplete.tag = true
        activity.updateUI()
    }
}
