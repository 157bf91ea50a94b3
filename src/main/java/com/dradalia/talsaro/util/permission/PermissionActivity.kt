/*
 * Runs a permission request flow for a list of permissions passed in an intent bundle, then
 * reports the outcome to every callback waiting in the shared static deque. onCreate and
 * onNewIntent read the bundle and call requestMissingPermissions. That method shows an optional
 * rationale, then opens each special settings screen once, then makes the runtime request. Every
 * settings launcher returns into requestMissingPermissions, and the runtime result goes to
 * showDeniedDialog. The flow always ends in finishWithResults, which drains the deque and
 * finishes.
 */
package com.dradalia.talsaro.util.permission

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.talsaro.common.ext.ActivityResultExtensions
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmCallback
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.PermissionUtil
import logging.LazyLogFacade
import app.permission.PermissionResultCallback2
import util.StringHelper
import java.util.ArrayDeque
import java.util.Deque

class PermissionActivity : AppCompatActivity() {

    companion object {
        const val BUNDLE_PERMISSIONS = "permissions"
        const val BUNDLE_PACKAGE_NAME = "packageName"
        const val BUNDLE_SCREEN_ORIENTATION = "screenOrientation"
        const val BUNDLE_RATIONALE_DLG_MESSAGE = "rationaleDlgMessage"
        const val BUNDLE_RATIONALE_DLG_CONFIRM = "rationaleDlgConfirm"
        const val BUNDLE_RATIONALE_DLG_CANCEL = "rationaleDlgCancel"
        const val BUNDLE_DENIED_DLG_MESSAGE = "deniedDlgMessage"
        const val BUNDLE_DENIED_DLG_SETTING = "deniedDlgSetting"
        const val BUNDLE_DENIED_DLG_CANCEL = "deniedDlgCancel"
        const val BUNDLE_USE_SETTING_ON_DENIED_DLG = "useSettingOnDeniedDlg"
        private val logTag = PermissionActivity::class.java.simpleName
        /**
         * Shared by all instances. finishWithResults pops every entry and calls it exactly once,
         * so the deque is empty afterwards and each callback hears only one result.
         */
        val callbackDeque: Deque<PermissionResultCallback2> = ArrayDeque<PermissionResultCallback2>()
    }

    /**
     * Kept whole so onSaveInstanceState can store it and readArguments can recover the same
     * request after the activity is recreated.
     */
    private var bundleData: Bundle? = null
    /**
     * Limits the rationale dialog to the first pass of this instance. It is not saved in the
     * instance state, so it resets to false after recreation.
     */
    private var rationaleShown = false

    /**
     * These four flags are set when their settings screen is launched, and the when in
     * requestMissingPermissions skips any screen whose flag is true. Without them, a permission
     * the user leaves off would reopen its screen on every return.
     */
    var overlayRequested = false
    var batteryRequested = false
    var backgroundDataRequested = false
    var fullScreenRequested = false

    private var permissions: Array<String>? = null
    private var screenOrientation = 0
    private var rationaleMessage: CharSequence? = null
    private var rationaleCancel: String? = null
    private var rationaleConfirm: String? = null
    private var deniedMessage: CharSequence? = null
    var useSettingOnDeniedDialog = false
    private var deniedSettingLabel: String? = null
    private var deniedCancelLabel: String? = null

    /**
     * Registered as field initializers so they exist before the activity starts. All of them
     * except settingsLauncher re-run requestMissingPermissions(false), which re-checks permissions
     * and picks the next step. settingsLauncher passes true, which makes the flow finish with
     * whatever is still missing.
     */
    private val overlayLauncher = ActivityResultExtensions.run { registerForResult(StartActivityForResult()) { requestMissingPermissions(false) } }
    private val settingsLauncher = ActivityResultExtensions.run { registerForResult(StartActivityForResult()) { requestMissingPermissions(true) } }
    private val batteryLauncher = ActivityResultExtensions.run { registerForResult(StartActivityForResult()) { requestMissingPermissions(false) } }
    private val permissionLauncher = ActivityResultExtensions.run { registerForResult(StartActivityForResult()) { requestMissingPermissions(false) } }

    fun containBackgroundDataOptimizationPermission(permissions: List<String>?): Boolean {
        return permissions != null && permissions.contains("talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS")
    }

    fun containBatteryOptimizationPermission(permissions: List<String>?): Boolean {
        return permissions != null && permissions.contains("talsaro.permission.IGNORE_BATTERY_OPTIMIZATION")
    }

    fun containSystemAlertWindowPermission(permissions: List<String>?): Boolean {
        return permissions != null && permissions.contains("android.permission.SYSTEM_ALERT_WINDOW")
    }

    fun containUseFullScreenPermission(permissions: List<String>?): Boolean {
        return permissions != null && permissions.contains("android.permission.USE_FULL_SCREEN_INTENT")
    }

    /**
     * Request code 1 is never checked; onRequestPermissionsResult re-queries the denied
     * permissions itself. An empty list skips the system request and finishes through
     * showDeniedDialog as granted.
     */
    fun requestPermissions(permissions: List<String>) {
        if (permissions.isEmpty()) {
            showDeniedDialog(permissions)
        } else {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 1)
        }
    }

    override fun finish() {
        LazyLogFacade.d(logTag) { "finish" }
        super.finish()
        // Called after super.finish to suppress the exit animation, matching the call in onCreate.
        overridePendingTransition(0, 0)
    }

    @Suppress("DEPRECATION")
    private fun readArguments(savedInstanceState: Bundle?) {
        // A fresh start reads the intent extra, and a recreated activity reads the copy saved by
        // onSaveInstanceState.
        bundleData = if (savedInstanceState == null) {
            intent.getBundleExtra("bundleData")
        } else {
            savedInstanceState.getBundle("bundleData")
        }

        bundleData?.run {
            permissions = getStringArray(BUNDLE_PERMISSIONS)
            screenOrientation = getInt(BUNDLE_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            getString(BUNDLE_PACKAGE_NAME, packageName)
            // The messages default to an empty string and rationaleCancel defaults to null. With a
            // null rationaleCancel, the rationale dialog gets no cancel button.
            rationaleMessage = getCharSequence(BUNDLE_RATIONALE_DLG_MESSAGE, "")
            rationaleCancel = getString(BUNDLE_RATIONALE_DLG_CANCEL, null)
            rationaleConfirm = getString(BUNDLE_RATIONALE_DLG_CONFIRM, getString(R.string.confirm))
            deniedMessage = getCharSequence(BUNDLE_DENIED_DLG_MESSAGE, "")
            deniedSettingLabel = getString(BUNDLE_DENIED_DLG_SETTING, getString(R.string.settings))
            deniedCancelLabel = getString(BUNDLE_DENIED_DLG_CANCEL, getString(R.string.cancel))
            useSettingOnDeniedDialog = getBoolean(BUNDLE_USE_SETTING_ON_DENIED_DLG, false)
        }
    }

    /**
     * Collects every requested permission that PermissionUtil reports as not granted. If none are
     * missing, or showRationale is true (only on return from app settings), the flow ends with
     * that list. Otherwise the handler picks one next step.
     */
    private fun requestMissingPermissions(showRationale: Boolean) {
        LazyLogFacade.d(logTag) { "requestMissingPermissions($showRationale)" }

        val missedPermissions = mutableListOf<String>()

        permissions!!.forEach {
            if (!PermissionUtil.isGranted(this, it)) {
                missedPermissions.add(it)
            }
        }

        if (missedPermissions.isEmpty() || showRationale) {
            finishWithResults(missedPermissions)
        } else {
            // Walks through the special settings screens before the runtime permission request
            val handler = object : ConfirmCallback {
                override fun onConfirmed(text: String) {
                    when {
                        // Order is overlay, battery, background data, full screen, then the
                        // runtime request, and only the first unrequested match runs per pass.
                        // Example: with SYSTEM_ALERT_WINDOW and CAMERA missing, the first pass
                        // opens the overlay screen. If the overlay permission is still off on
                        // return, the else branch requests the whole missing list.
                        containSystemAlertWindowPermission(missedPermissions) && !overlayRequested -> requestOverlayPermission()
                        containBatteryOptimizationPermission(missedPermissions) && !batteryRequested -> showBatteryOptimizationDialog()
                        containBackgroundDataOptimizationPermission(missedPermissions) && !backgroundDataRequested -> showBackgroundDataDialog()
                        containUseFullScreenPermission(missedPermissions) && !fullScreenRequested -> requestFullScreenPermission()
                        else -> requestPermissions(missedPermissions)
                    }
                }
            }

            // On later passes the rationale is skipped and the handler runs at once. The text
            // passed to onConfirmed is ignored by the handler.
            if (!rationaleShown) {
                if (StringHelper.isNotNull(rationaleMessage)) {
                    val strTitle = getString(R.string.require_permission_title)

                    val dlg = ConfirmDialogBuilder()
                            .with(this)
                            .title(strTitle)
                            .content(rationaleMessage)
                            .confirm(rationaleConfirm, handler::onConfirmed)

                    // A cancel button appears only for a non-empty label, and pressing it ends the
                    // flow as denied. Without one the dialog is not cancelable, so confirming is
                    // the only way on.
                    if (rationaleCancel?.isNotEmpty() == true) {
                        dlg.cancel(rationaleCancel) { finishWithResults(missedPermissions) }
                        dlg.cancelable(true)
                    } else {
                        dlg.cancelable(false)
                    }

                    dlg.cancelOnTouchOutside(false)
                            .build()
                            .show()
                } else {
                    handler.onConfirmed("")
                }

                // Set even when no dialog was shown, so every later pass takes the else branch.
                rationaleShown = true
            } else {
                // Rationale was already shown, continue with the next step directly
                handler.onConfirmed("success")
            }
        }
    }

    fun finishWithResults(missedPermissions: List<String>?) {
        LazyLogFacade.d(logTag) { "finishWithResults($missedPermissions)" }

        // A null or empty list counts as granted; otherwise each callback receives the missing
        // list through onDenied.
        val granted = missedPermissions == null || missedPermissions.isEmpty()

        while (callbackDeque.isNotEmpty()) {
            val callback = callbackDeque.pop()

            if (granted) {
                callback.onGranted()
            } else {
                callback.onDenied(missedPermissions!!)
            }
        }

        finish()
    }

    private fun showDeniedDialog(deniedPermissions: List<String>) {
        LazyLogFacade.d(logTag) { "showDeniedDialog($deniedPermissions)" }

        // With nothing denied, or no denied message, the flow ends right away without a dialog.
        if (deniedPermissions.isEmpty() || !StringHelper.isNotNull(deniedMessage)) {
            finishWithResults(deniedPermissions)
        } else {
            var cancelLabel: String? = deniedCancelLabel
            val confirmLabel: String?

            if (useSettingOnDeniedDialog) {
                confirmLabel = deniedSettingLabel
            } else {
                confirmLabel = cancelLabel
                cancelLabel = null
            }

            ConfirmDialogBuilder()
                    .with(this)
                    .content(deniedMessage)
                    .cancel(cancelLabel)
                    .confirm(confirmLabel)
                    .onConfirmed {
                        if (useSettingOnDeniedDialog) {
                            // Does not finish here. The settingsLauncher return calls
                            // requestMissingPermissions(true), which ends the flow with the
                            // permissions still missing.
                            openAppSettings()
                        } else {
                            finishWithResults(deniedPermissions)
                        }
                    }
                    .onCancelled { finishWithResults(deniedPermissions) }
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LazyLogFacade.d(logTag) { "onCreate" }

        // Called before super.onCreate to suppress the enter animation.
        overridePendingTransition(0, 0)

        super.onCreate(savedInstanceState)

        // Makes this activity's own window ignore touches; the dialogs it shows are separate
        // windows.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        readArguments(savedInstanceState)
        requestMissingPermissions(false)

        setRequestedOrientation(screenOrientation)
    }

    override fun onNewIntent(intent: Intent) {
        LazyLogFacade.d(logTag) { "onNewIntent" }

        super.onNewIntent(intent)

        // setIntent must come first so that readArguments(null) reads the new intent's bundle.
        // rationaleShown and the requested flags are not reset, so they carry over to the new
        // request.
        setIntent(intent)

        readArguments(null)
        requestMissingPermissions(false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Ignores requestCode and grantResults. The denied list is rebuilt from the full stored
        // permission list (this.permissions, since the parameter shadows the field).
        PermissionUtil.getDeniedPermissions(this, this.permissions?.asList())
                .let { showDeniedDialog(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the bundle is saved, so rationaleShown and the requested flags start over after
        // recreation.
        bundleData?.let {
            outState.putBundle("bundleData", it)
        }

        super.onSaveInstanceState(outState)
    }

    fun showBackgroundDataDialog() {
        // The flag is set before the dialog, so even a failed launch is not retried. If the direct
        // screen resolves, it is used with its message. Otherwise the manual message names the app
        // and the app details screen opens.
        backgroundDataRequested = true
        val uri = Uri.parse("package:${packageName}")
        val backgroundData = Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS).setData(uri)
        val appDetail = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri)

        val enabled = ActivityUtil.isAvailableIntent(this, backgroundData)

        val message =
                if (enabled) {
                    getString(R.string.add_whitelist_for_background_data_optimizations)
                } else {
                    getString(R.string.add_whitelist_for_background_data_optimizations_manual, getString(R.string.app_name))
                }

        val content: SpannableString = StringHelper.makeSpannableString(this, message, R.color.kidsnoteblue_light1, R.color.transparent)!!

        // The dialog cannot be cancelled, so its action is the only way on. permissionLauncher
        // brings control back to requestMissingPermissions(false).
        ConfirmDialog.showNoCancelable(this, content) {
            permissionLauncher.launch(if (enabled) backgroundData else appDetail)
        }
    }

    @TargetApi(23)
    fun showBatteryOptimizationDialog() {
        batteryRequested = true
        // Prefers the per-app request screen. If nothing resolves it, the dialog shows manual
        // instructions and opens the general battery optimization list instead.
        val intent1 = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:$packageName"))
        val intent2 = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)

        val enabled = ActivityUtil.isAvailableIntent(this, intent1)

        val message =
                if (enabled) {
                    getString(R.string.add_whitelist_for_battery_optimizations)
                } else {
                    getString(R.string.add_whitelist_for_battery_optimizations_manual, getString(R.string.app_name))
                }

        val content: SpannableString = StringHelper.makeSpannableString(this, message, R.color.kidsnoteblue_light1, R.color.transparent)!!

        ConfirmDialog.showNoCancelable(this, content) {
            batteryLauncher.launch(if (enabled) intent1 else intent2)
        }
    }

    fun openAppSettings() {
        val launcher = settingsLauncher
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName"))

        // If the app details screen cannot be started, the application list opens instead. Both go
        // through settingsLauncher, so returning ends the flow.
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            launcher.launch(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
        }
    }

    fun requestOverlayPermission() {
        overlayRequested = true
        // Unlike the battery and background data screens, this opens directly with no explanatory
        // dialog first.
        val uri = Uri.fromParts("package", packageName, null)
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri)
        overlayLauncher.launch(intent)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Skips the call on API 26. Any IllegalStateException is logged rather than thrown out of
        // onCreate.
        try {
            // Not applied on Android 8.0 (API 26)
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                super.setRequestedOrientation(requestedOrientation)
            }
        } catch (e: IllegalStateException) {
            LazyLogFacade.w(logTag, e) { "setRequestedOrientation : ${e.message}" }
        }
    }

    @TargetApi(29)
    fun requestFullScreenPermission() {
        val launcher = permissionLauncher
        fullScreenRequested = true
        try {
            // The intent is built with the notification settings action, then that action is
            // replaced with the full-screen intent settings action. The package goes in
            // EXTRA_APP_PACKAGE.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                action = "android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT"
                this.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            }
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Fallback when no activity handles that action: the app notification settings,
            // without the package extra.
            launcher.launch(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS))
        }
    }
}
