/*
 * Continues PermissionActivity's flow after a launched activity returns, with index selecting
 * which follow-up runs; the ActivityResult itself is never read. Indices 0, 1 and any value other
 * than 2 each check one specific permission. If it is granted, they resume
 * requestMissingPermissions(false); otherwise they show the denied dialog for the activity's
 * still-denied permissions.
 */
package app.permission

import androidx.activity.result.ActivityResult
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.permission.PermissionActivity

class PermissionResultCallback(val activity: PermissionActivity, val index: Int) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        when (index) {
            0 -> {
                if (PermissionUtil.isGranted(activity, "talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS")) {
                    activity.requestMissingPermissions(false)
                } else {
                    activity.showDeniedDialog(PermissionUtil.getDeniedPermissions(activity, activity.permissions?.asList()))
                }
            }
            1 -> {
                if (PermissionUtil.isGranted(activity, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    activity.requestMissingPermissions(false)
                } else {
                    activity.showDeniedDialog(PermissionUtil.getDeniedPermissions(activity, activity.permissions?.asList()))
                }
            }
            2 -> {
                // Index 2 skips any check and always resumes with true.
                activity.requestMissingPermissions(true)
            }
            else -> {
                // Every index besides 0, 1 and 2, including negatives, lands here.
                if (PermissionUtil.isGranted(activity, "talsaro.permission.IGNORE_BATTERY_OPTIMIZATION")) {
                    activity.requestMissingPermissions(false)
                } else {
                    activity.showDeniedDialog(PermissionUtil.getDeniedPermissions(activity, activity.permissions?.asList()))
                }
            }
        }
    }
}
