/*
 * Logs the user out from JoinSelectRoleActivity as a suspend block that can be launched in a
 * coroutine, and the scope argument goes unused. Cleanup runs only inside the logout callback and
 * only when it reports success. On failure nothing changes.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.presentation.login.LoginActivity
import app.webview.CookieManager
import kotlinx.coroutines.CoroutineScope

internal class JoinSelectRoleActivityApiLogoutClosure(
    private val activity: JoinSelectRoleActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.logoutUseCase.logout { success ->

            if (success) {

                // Notification and alarm cancellation is skipped for trial members.
                if (activity.memberInfoRepository.isTrial().not()) {
                    activity.notificationManager.cancelAll()
                    activity.knAlarmManager.cancelAlarm()
                }
                CookieManager.clearCookies { title, message ->
                    DebugToast().showDebugToast(activity, title, message)
                }

                //--CHANNELIO--
                activity.fenvaTroManager.shutdown()

                //광고 정보 지우기
                activity.adPopupUseCase.clearMain()
                activity.adPopupUseCase.clearEnding()

                //sendbird 로그아웃
                activity.sendBirdInitializeUseCase.deAuthSendBird()

                // The login screen replaces this activity only after all the session state above
                // has been cleared.
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                activity.finish()
            }
        }
    }
}
