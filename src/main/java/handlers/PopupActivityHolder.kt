/*
 * Keeps the last activity passed in, held weakly so this holder alone never keeps it alive.
 */
package handlers

import android.app.Activity
import java.lang.ref.WeakReference

object PopupActivityHolder {
    var activityRef: WeakReference<Activity>? = null

    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }
}
