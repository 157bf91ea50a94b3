/*
 * An Rx Action that, if the permission was not granted, marks it as requested in the helper's
 * preference store, and otherwise does nothing.
 */
package app.permission2

import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper
import io.reactivex.functions.Action

internal class PostNotificationRunnable(
    private val granted: Boolean,
    private val helper: PostNotificationPermissionHelper,
) : Action {
    override fun run() {
        if (!granted) {
            helper.postNotificationPreferenceStore.setIsRequested()
        }
    }
}
