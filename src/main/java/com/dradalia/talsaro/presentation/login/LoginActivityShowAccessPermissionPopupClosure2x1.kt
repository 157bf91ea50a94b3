/*
 * Suspend lambda that records the access permission popup as shown, requests the notification
 * runtime permission and then the full-screen permission, and finally dismisses the dialog.
 */
package com.dradalia.talsaro.presentation.login

import app.prefs.UserPrefStore
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import kotlinx.coroutines.CoroutineScope

internal class LoginActivityShowAccessPermissionPopupClosure2x1(
    private val activity: LoginActivity,
    private val dialog: LifecycleDialog2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.pref as UserPrefStore).setAccessPermissionPopupWasShown(true)

        activity.requestNotificationRuntimePermission()
        activity.requestNotificationUseFullScreenPermission()

        dialog.dismiss()
    }
}
