/*
 * Asks BuzzPermission for the notification permission, but skips the request and reports GRANTED
 * when the preference store says it was already requested and the caller does not require it.
 * After the request Single terminates, a PostNotificationRunnable runs with isRequired and this
 * helper, which exposes its store internally.
 */
package com.zenvitec.buzzad.benefit.permission.notification

import android.content.Context
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.permission.GrantStatus
import app.permission2.PostNotificationRunnable
import io.reactivex.Single

internal class PostNotificationPermissionHelper(
    private val context: Context,
    internal val postNotificationPreferenceStore: PostNotificationPreferenceStore,
    private val buzzPermission: BuzzPermission,
) {
    fun requestPostNotificationPermissionIfNeeded(isRequired: Boolean): Single<GrantStatus> {
        // Example: isRequested true and isRequired false gives GRANTED without checking the system
        // permission at all.
        return if (postNotificationPreferenceStore.isRequested && !isRequired) {
            Single.just(GrantStatus.GRANTED)
        } else {
            buzzPermission.requestNotificationPermissionIfNeeded(context)
                .doAfterTerminate(
                    PostNotificationRunnable(
                        isRequired,
                        this,
                    ),
                )
        }
    }

    fun startAppSettings(): Single<GrantStatus> {
        return buzzPermission.startSettingsActivityForNotification(context)
    }
}
