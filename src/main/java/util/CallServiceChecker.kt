package util

import android.app.ActivityManager
import android.content.Context

object CallServiceChecker {

    /**
     * Whether a service of this app with the given class is running. getRunningServices still
     * lists the caller's own services on current Android versions.
     */
    @Suppress("DEPRECATION")
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }
}
