/*
 * Tears down the local session once a logout result arrives, and does nothing when the result is
 * false. On true it clears notifications and alarms for non-trial members, then cookies, FenvaTro,
 * both ad popups and SendBird. It then finishes the activity with result 401.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.dradalia.talsaro.data.usecase.AdPopupUseCaseImpl
import com.dradalia.talsaro.data.usecase.SendBirdInitializeUseCaseImpl
import com.dradalia.talsaro.debug.DebugToast
import app.webview.CookieManager

/**
 * Clears the local session state once the logout result arrives.
 */
internal class JoinAdminActivityLocalLogoutClosure1x1(
    private val activity: JoinAdminActivity
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isLoggedOut: Boolean) {
        if (isLoggedOut) {
            // Trial members keep their notifications and alarms; only other members have them
            // cancelled.
            if (!(activity.memberInfoRepository as MemberInfoRepositoryImpl).isTrial()) {
                activity.notificationManager.cancelAll()
                activity.knAlarmManager.cancelAlarm()
            }
            CookieManager.clearCookies { title: String, message: String ->
                DebugToast().showDebugToast(activity, title, message)
            }
            activity.fenvaTroManager.shutdown()
            (activity.adPopupUseCase as AdPopupUseCaseImpl).clearMain()
            (activity.adPopupUseCase as AdPopupUseCaseImpl).clearEnding()
            (activity.sendBirdInitializeUseCase as SendBirdInitializeUseCaseImpl).deAuthSendBird()
            // 401 goes back to the caller before the activity finishes.
            activity.setResult(401)
            activity.finish()
        }
    }
}
