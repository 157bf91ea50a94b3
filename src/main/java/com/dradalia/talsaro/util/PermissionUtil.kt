/*
 * Checks which Android permissions and settings-based capabilities the app holds, and asks the
 * user for any that are missing. isGranted is the single per-permission check, and
 * getDeniedPermissions runs a list through it. One set of requests builds a PermissionBuilder with
 * rationale and denied dialogs, then suspends until the continuation handed to
 * PermissionResultCallback is resumed. The other set registers a RequestMultiplePermissions
 * launcher under the fixed key TAG in an ActivityResultRegistry. getTalsaroRequiredPermissions
 * only decides which default denied message the builder-based requests show.
 */
package com.dradalia.talsaro.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import app.permission.PermissionBuilder
import app.permission.PermissionResult
import com.talsaro.common.ext.ViewUtils.getString
import com.dradalia.talsaro.StringResourceIds
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import logging.LazyLogFacade
import util.SystemSettingsUtil

object PermissionUtil {
    private const val TAG = "PermissionUtil"

    /**
     * These keys can sit in the same string lists as real permissions, so getDeniedPermissions and
     * the request methods accept them alongside manifest names.
     */
    const val IGNORE_BATTERY_OPTIMIZATION = "talsaro.permission.IGNORE_BATTERY_OPTIMIZATION"
    const val IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS = "talsaro.permission.IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS"

    /**
     * Evaluated once, when the object is first used. From API 33 (TIRAMISU) onward,
     * READ_MEDIA_IMAGES replaces READ_EXTERNAL_STORAGE for reading photos.
     */
    val permissionsForCamera: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        }

    /**
     * Same API 33 split, but the newer set asks for both images and video, so it has two entries
     * instead of one.
     */
    val permissionsForGallery: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }

    /**
     * Returns at most one entry: WRITE_EXTERNAL_STORAGE, and only when the device is on API 29 (Q)
     * or lower and the manifest declares it. For example, API 29 with it declared gives
     * [WRITE_EXTERNAL_STORAGE], while API 30 gives an empty array.
     */
    fun getTalsaroRequiredPermissions(context: Context): Array<String> {
        var requestedPermissions: Array<String>? = null
        // A missing package, or a null requestedPermissions that makes the !! throw, is only
        // logged and leaves the value null.
        try {
            requestedPermissions = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions!!
        } catch (e: PackageManager.NameNotFoundException) {
            LazyLogFacade.w(TAG, e) { e.message }
        } catch (e: Exception) {
            LazyLogFacade.w(TAG, e) { e.message }
        }

        // A null result becomes an empty list, which then produces an empty return below.
        val declaredPermissions = listOf(
            *(requestedPermissions
                ?: arrayOf<String>())
        )

        // With no declared permissions at all, the filtering step is skipped and the result is
        // empty.
        val part2 = if (declaredPermissions.isNotEmpty()) {
            arrayListOf<String>().apply {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                // 선언된 권한만 필터링
                removeIf { !declaredPermissions.contains(it) }
            }
        } else {
            arrayListOf()
        }
        return part2.toTypedArray()
    }

    /**
     * A null list gives an empty result. Order and duplicates of the input are kept, and only
     * entries failing isGranted are returned.
     */
    fun getDeniedPermissions(
        context: Context,
        permissions: List<String>?
    ): List<String> {
        val deniedPermissions = mutableListOf<String>()
        permissions?.forEach {
            if (!isGranted(context, it)) {
                deniedPermissions.add(it)
            }
        }
        return deniedPermissions
    }

    fun getDeniedPermissions(
        context: Context,
        vararg permissions: String
    ): List<String> {
        return getDeniedPermissions(context, permissions.asList())
    }

    /**
     * Routes each name to the check that actually applies to it. Only names not matched by a
     * special branch reach checkSelfPermission.
     */
    fun isGranted(context: Context, permission: String): Boolean {
        return when (permission) {
            Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context.applicationContext)
            // These talsaro.* names are app-defined keys, not Android permissions. Each one maps
            // to a system settings check.
            IGNORE_BATTERY_OPTIMIZATION -> SystemSettingsUtil.isIgnoredBatteryOptimizations(context)
            IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS -> SystemSettingsUtil.isIgnoredBackgroundDataRestrictionsSettings(context)
            // Above API 29 this always reports true without checking, so callers never request
            // this permission on newer devices.
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED

            Manifest.permission.USE_FULL_SCREEN_INTENT -> NotificationManagerCompat.from(context).canUseFullScreenIntent()

            else -> {
                ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    /**
     * The deniedMessage default is computed on every call that omits it, which queries package
     * info each time. An empty required list selects the read-only storage message.
     */
    suspend fun requestPermission(
        context: Context,
        permissions: Array<String>,
        rationaleMessage: String?,
        rationaleCancel: String? = null,
        rationaleConfirm: String? = null,
        deniedMessage: String? = getString(
            if (getTalsaroRequiredPermissions(context).isEmpty()) {
                StringResourceIds.need_permission_storage_read
            } else {
                StringResourceIds.need_permission_storage
            }
        ),
        deniedCancel: String? = null,
        deniedSetting: String? = getString(StringResourceIds.check_problem_btn_appinfo_talsaro)
    ): Boolean {
        // Both the early return and the builder run on the main dispatcher, whatever the caller's
        // context.
        return withContext(Dispatchers.Main) {
            // logicalPermissions is always empty here, so the check depends only on permissions.
            // An empty array returns true without showing any dialog.
            val logicalPermissions = arrayOf<String>()
            val checkPermissions = logicalPermissions + permissions
            if (checkPermissions.isEmpty()) {
                return@withContext true
            }

            // Suspends until PermissionResultCallback resumes the continuation. An exception
            // thrown while the builder is set up is rethrown to the caller through
            // resumeWithException instead of leaving the coroutine hanging.
            val result = suspendCancellableCoroutine<PermissionResult> { continuation ->
                try {
                    PermissionBuilder(context)
                        .setRationaleMessage(rationaleMessage)
                        .setRationaleCancel(rationaleCancel)
                        .setRationaleConfirm(rationaleConfirm)
                        .setUseDeniedDialogSetting(true)
                        .setDeniedMessage(deniedMessage)
                        .setDeniedCancel(deniedCancel)
                        .setDeniedSetting(deniedSetting)
                        .setPermissions(logicalPermissions, *permissions)
                        .setScreenOrientation(Configuration.ORIENTATION_PORTRAIT)
                        .checkPermissions(PermissionResultCallback(continuation))
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            }
            result.isGranted()
        }
    }

    /**
     * Callback form of the builder request. It does not switch to the main dispatcher, so it runs
     * in the caller's context. It reports the outcome through onGranted or onDenied instead of a
     * return value.
     */
    suspend fun requestPermission(
        context: Context,
        permissions: Array<String>,
        rationaleMessage: String?,
        rationaleCancel: String? = null,
        rationaleConfirm: String? = null,
        deniedMessage: String? = getString(
            if (getTalsaroRequiredPermissions(context).isEmpty()) {
                StringResourceIds.need_permission_storage_read
            } else {
                StringResourceIds.need_permission_storage
            }
        ),
        deniedCancel: String? = null,
        deniedSetting: String? = getString(
            StringResourceIds.check_problem_btn_appinfo_talsaro
        ),
        onGranted: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null
    ) {
        val logicalPermissions = arrayOf<String>()
        val checkPermissions = logicalPermissions + permissions
        // An empty request counts as granted, so onGranted runs immediately.
        if (checkPermissions.isEmpty()) {
            onGranted?.invoke()
            return
        }

        val result = suspendCancellableCoroutine<PermissionResult> { continuation ->
            try {
                PermissionBuilder(context)
                    .setRationaleMessage(rationaleMessage)
                    .setRationaleCancel(rationaleCancel)
                    .setRationaleConfirm(rationaleConfirm)
                    .setUseDeniedDialogSetting(true)
                    .setDeniedMessage(deniedMessage)
                    .setDeniedCancel(deniedCancel)
                    .setDeniedSetting(deniedSetting)
                    .setPermissions(logicalPermissions, *permissions)
                    .setScreenOrientation(Configuration.ORIENTATION_PORTRAIT)
                    .checkPermissions(PermissionResultCallback(continuation))
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }

        if (result.isGranted()) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke()
        }
    }

    /**
     * Non-suspending form backed by the Activity Result API. Because every registration uses the
     * key TAG, a second request made while one is pending registers under the same key.
     */
    fun requestPermission(
        activityResultRegistry: ActivityResultRegistry,
        permissions: Array<String>,
        onGranted: (() -> Unit)? = null,
        onDenied: (() -> Unit)? = null
    ) {
        if (permissions.isEmpty()) {
            onGranted?.invoke()
            return
        }
        // Declared before register so the result lambda can refer to the launcher and unregister
        // it once the result arrives.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activityResultRegistry.register(
            TAG,
            ActivityResultContracts.RequestMultiplePermissions(),
            { result ->
                launcher?.unregister()
                // Granted only if at least one result came back and every value is true. For
                // example, {CAMERA=true, READ_MEDIA_IMAGES=false} leads to onDenied. An empty map,
                // such as when the request is dismissed, also leads to onDenied.
                if (result.isNotEmpty() && result.values.all { it }) {
                    onGranted?.invoke()
                } else {
                    onDenied?.invoke()
                }
            }
        )
        launcher?.launch(permissions)
    }

    /**
     * Suspending form of the registry request, run on the main dispatcher.
     */
    suspend fun requestPermission(
        activityResultRegistry: ActivityResultRegistry,
        permissions: Array<String>
    ): Boolean {
        return withContext(Dispatchers.Main) {
            if (permissions.isEmpty()) {
                return@withContext true
            }
            val result = suspendCancellableCoroutine<PermissionResult> { continuation ->
                val launcherRef = Ref.ObjectRef<ActivityResultLauncher<*>?>()
                val launcher = activityResultRegistry.register(
                    TAG,
                    ActivityResultContracts.RequestMultiplePermissions(),
                    PermissionResultCallback2(continuation, launcherRef, permissions)
                )
                launcherRef.element = launcher

                launcher?.launch(permissions)
                // Attached only after launch, so cancelling the coroutine hands the continuation,
                // the permissions and the launcher reference to PermissionCancelHandler.
                continuation.invokeOnCancellation(
                    PermissionCancelHandler(
                        continuation,
                        permissions,
                        launcherRef
                    )
                )
            }
            result.isGranted()
        }
    }
}
