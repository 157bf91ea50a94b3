package util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager

/**
 * The system settings that PermissionUtil treats as permissions: whether the app is exempt from
 * battery optimization and from the data saver's background data restriction.
 */
object SystemSettingsUtil {
    fun isIgnoredBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * True unless the data saver restricts this app's background data (it is off, or the app is
     * on its allow list); before Android N there is no such restriction.
     */
    fun isIgnoredBackgroundDataRestrictionsSettings(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return connectivityManager.restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
    }
}
