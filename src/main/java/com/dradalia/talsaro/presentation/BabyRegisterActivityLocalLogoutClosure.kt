/*
 * Logs out through the logout use case and, only when that succeeds, tears down local session
 * state and closes the activity with result code 401. Notifications and alarms are cleared only
 * for non-trial members, while cookies, the fenvaTroManager, both ad popup caches and the SendBird
 * authentication are cleared for every member.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.usecase.LogoutUseCaseImpl
import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl
import com.dradalia.talsaro.data.usecase.SendBirdInitializeUseCaseImpl
import com.dradalia.talsaro.debug.DebugToast
import app.webview.CookieManager
import kotlinx.coroutines.CoroutineScope

internal class BabyRegisterActivityLocalLogoutClosure(
    private val activity: BabyRegisterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.logoutUseCase as LogoutUseCaseImpl).logout { success ->
            // Clear the local session state once the logout went through
            if (success) {
                if (!(activity.memberInfoRepository as MemberInfoRepositoryImpl).isTrial()) {
                    activity.notificationManager.cancelAll()
                    activity.knAlarmManager.cancelAlarm()
                }
                CookieManager.clearCookies { title, message ->
                    DebugToast().showDebugToast(activity, title, message)
                }
                activity.fenvaTroManager.shutdown()
                (activity.adPopupUseCase as AdPopupUseCaseImpl).clearMain()
                (activity.adPopupUseCase as AdPopupUseCaseImpl).clearEnding()
                (activity.sendBirdInitializeUseCase as SendBirdInitializeUseCaseImpl).deAuthSendBird()
                // The result is set before finish so that it is delivered with the close; on a
                // failed logout none of this block runs and the activity stays open.
                activity.setResult(401)
                activity.finish()
            }
        }
    }
}
