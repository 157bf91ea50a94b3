/*
 * Turns a logout result into exactly one event: a navigation Intent to the login screen, or an
 * idle state.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import android.content.Intent
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.presentation.login.LoginActivity
import app.webview.CookieManager

/**
 * On success clears the session state and moves to the login screen;
 * otherwise fires ShareIdleState.
 */
internal suspend fun BelvoRaViewModel.logoutBlock(
    success: Boolean,
    context: android.content.Context
) {
    if (success) {
        // Trial members skip cancelling notifications and alarms; the other cleanup steps run for
        // every member.
        if (!memberInfoRepository.isTrial()) {
            notificationManager.cancelAll()
            knAlarmManager.cancelAlarm()
        }
        CookieManager.clearCookies { s, s1 -> DebugToast().showDebugToast(context, s, s1) }
        fenvaTroManager.shutdown()
        adPopupUseCase.clearMain()
        adPopupUseCase.clearEnding()
        sendBirdInitializeUseCase.deAuthSendBird()
        // The navigation event is fired only after every teardown call above has been made.
        fireEvent(MoveToTargetActivity(Intent(context, LoginActivity::class.java)))
    } else {
        fireEvent(ShareIdleState.INSTANCE)
    }
}
