/*
 * Tears down session-bound state once logout reports success: notifications and alarms for
 * non-trial members, web cookies, the background executor, ad popups and the SendBird connection.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.debug.DebugToast
import app.webview.CookieManager

class LoginViewModelApiLogoutClosure2(private val viewModel: LoginViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loggedOut: Boolean) {
        // A false result leaves all of this state untouched.
        if(loggedOut) {
            if(!viewModel.memberInfoRepository.isTrial) {
                viewModel.notificationManager.cancelAll()
                viewModel.alarmManager.cancelAlarm()
            }
            CookieManager.clearCookies { tag, message ->
                DebugToast().showDebugToast(viewModel.context, tag, message)
            }
            // After shutdown the executor accepts no new tasks.
            viewModel.executorService.shutdown()
            viewModel.adPopupUseCase.clearMain()
            viewModel.adPopupUseCase.clearEnding()
            viewModel.sendBirdInitializeUseCase.deAuthSendBird()
        }
    }
}
