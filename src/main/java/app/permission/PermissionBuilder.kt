/*
 * Collects a permission list plus rationale and denied-dialog settings through chainable setters.
 * checkPermissions then either reports success at once or hands everything to PermissionActivity.
 * The setters only store values, and nothing is checked until checkPermissions, which needs
 * setPermissions and a non-null callback first. Unset text fields travel as null in the bundle.
 */
package app.permission

import android.content.Context
import android.os.Bundle
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.permission.PermissionActivity

class PermissionBuilder(private val context: Context) {

    private var packageName: String? = null
    private var permissions: Array<out String>? = null
    private var screenOrientation: Int = 0
    private var rationaleMessage: CharSequence? = null
    private var rationaleCancel: String? = null
    private var rationaleConfirm: String? = null
    private var deniedMessage: CharSequence? = null
    private var deniedCancel: String? = null
    private var deniedSetting: String? = null
    private var useDeniedDialogSetting: Boolean = false

    fun checkPermissions(callback: PermissionResultCallback2?): Unit = context.run {
        // Both checks throw IllegalArgumentException before anything is launched.
        val permissionList = permissions ?: throw IllegalArgumentException("PermissionBuilder, must setPermissions().")
        val checkCallback = callback ?: throw IllegalArgumentException("PermissionBuilder, bad parameter. PermissionCheckCallback(callback) is null.")
        for (permission in permissionList) {
            // Here this is the Context from run. Granted permissions are skipped, so the loop
            // stops at the first missing one.
            if (PermissionUtil.isGranted(this, permission)) continue
            PermissionActivityLauncher().startActivity(this, Bundle().apply {
                // The qualifier is required: inside context.run, a bare packageName would resolve
                // to Context.getPackageName() before the builder field.
                putString("packageName", this@PermissionBuilder.packageName)
                // The whole stored array is sent, not just the missing permission. With [A, B]
                // where only B is missing, the bundle still carries [A, B].
                putStringArray("permissions", permissions)
                putInt("screenOrientation", screenOrientation)
                putCharSequence("rationaleDlgMessage", rationaleMessage)
                putString("rationaleDlgCancel", rationaleCancel)
                putString("rationaleDlgConfirm", rationaleConfirm)
                putCharSequence("deniedDlgMessage", deniedMessage)
                putString("deniedDlgCancel", deniedCancel)
                putString("deniedDlgSetting", deniedSetting)
                putBoolean("useSettingOnDeniedDlg", useDeniedDialogSetting)
            }, checkCallback)
            // Returns after one launch, so the callback is left to the activity and onGranted is
            // not called here.
            return
        }
        // Reached when every permission is granted, or when the array is empty.
        checkCallback.onGranted()
    }

    fun setDeniedCancel(deniedCancel: String?) = also {
        this.deniedCancel = deniedCancel
    }

    fun setDeniedMessage(deniedMessage: CharSequence?) = also {
        this.deniedMessage = deniedMessage
    }

    fun setDeniedSetting(deniedSetting: String?) = also {
        this.deniedSetting = deniedSetting
    }

    fun setPackageName(packageName: String?) = also {
        this.packageName = packageName
    }

    fun setPermissions(permissions: List<String>) = also {
        this.permissions = permissions.toTypedArray()
    }

    fun setPermissions(vararg permissions: String) = also {
        // Copies the vararg array so later changes to a caller's spread array do not alter the
        // stored list.
        this.permissions = permissions.copyOf()
    }

    fun setPermissions(permissionArray: Array<String>, vararg permissions: String) = also {
        // Concatenates the array entries first, then the varargs, keeping any duplicates.
        this.permissions = ArrayList<String>().run {
            addAll(permissionArray)
            addAll(permissions)
            toTypedArray()
        }
    }

    fun setRationaleCancel(rationaleCancel: String?) = also {
        this.rationaleCancel = rationaleCancel
    }

    fun setRationaleConfirm(rationaleConfirm: String?) = also {
        this.rationaleConfirm = rationaleConfirm
    }

    fun setRationaleMessage(rationaleMessage: CharSequence?) = also {
        this.rationaleMessage = rationaleMessage
    }

    fun setScreenOrientation(screenOrientation: Int) = also {
        this.screenOrientation = screenOrientation
    }

    fun setUseDeniedDialogSetting(useDeniedDialogSetting: Boolean) = also {
        this.useDeniedDialogSetting = useDeniedDialogSetting
    }
}
