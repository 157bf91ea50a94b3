/*
 * Removes a saved account from this device: it revokes the stored token, clears notifications,
 * alarms and cookies, deletes the user's stored login data and refreshes the login history button.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.debug.DebugToast
import app.webview.CookieManager
import kotlinx.coroutines.CoroutineScope

class LoginViewModelRemoveUsernameClosure1x1(
    private val viewModel: LoginViewModel,
    private val aToken: String,
    private val userName: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionManager.revokeStoredToken(aToken)
        // Trial members skip notification and alarm cleanup.
        if(!viewModel.memberInfoRepository.isTrial) {
            viewModel.notificationManager.cancelAll()
            viewModel.alarmManager.cancelAlarm()
        }
        CookieManager.clearCookies { tag, message ->
            DebugToast().showDebugToast(viewModel.context, tag, message)
        }
        viewModel.loginDataStore.deleteLoginData(userName)
        // Runs after deleteLoginData, so the button is refreshed from data that no longer holds
        // this user.
        viewModel.updateLoginHistoryButton()
    }
}
