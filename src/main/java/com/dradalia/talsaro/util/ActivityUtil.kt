/*
 * Groups Context, Dialog, Intent and Bundle helpers used across the app. Most of the code sizes
 * dialog windows: the percent-based overloads turn a percentage into pixels from the current
 * screen size, and the fraction-based and margin-based overloads compute pixels directly. The
 * other helpers start activities through a rebuilt back stack, launch the login restart coroutine,
 * post a badge-count broadcast, copy text to the clipboard, open app settings, and read typed
 * extras. Screen size comes from WindowManager.currentWindowMetrics on Android R and later, and
 * from the deprecated Display.getSize on earlier versions.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.Display
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.talsaro.common.ext.lifecycleOwner
import com.dradalia.talsaro.StringResourceIds

import dagger.hilt.EntryPoints
import app.di.AppComponent

import java.io.Serializable

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import util.DisplayUtils
import util.StringHelper

object ActivityUtil {
    /**
     * Walks the wrapper chain through ContextWrapper base contexts until an Activity is
     * found; returns null when the chain ends in a non-wrapper context such as the application
     * context.
     */
    fun Context.getActivity(): Activity? {
        return if (this is Activity) {
            this
        } else if (this is ContextWrapper) {
            baseContext.getActivity()
        } else {
            null
        }
    }

    /**
     * Returns true when at least one activity can handle the intent, so callers can check before
     * calling startActivity and avoid an ActivityNotFoundException.
     */
    fun isAvailableIntent(context: Context, intent: Intent): Boolean {
        val packageManager: PackageManager = context.packageManager
        val list: List<ResolveInfo>

        // MATCH_DEFAULT_ONLY limits the query to activities that declare CATEGORY_DEFAULT, which
        // are the ones an implicit startActivity can actually reach.
        list = packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return list.isNotEmpty()
    }

    /**
     * Starts the intent on top of the parent stack declared for its target activity, by wrapping
     * that stack in a PendingIntent and sending it right away.
     */
    fun clearStartActivity(context: Context, intent: Intent) {
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching PendingIntent that already
        // exists is reused, with its extras replaced by this intent's extras.
        val pendingIntent = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(intent).getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        try {
            // getPendingIntent can return null, in which case nothing starts; errors from send are
            // printed and not rethrown, so callers get no signal that the launch failed.
            pendingIntent?.send()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns silently when the clipboard service is unavailable; otherwise it sets a plain-text
     * clip (copyText may be null) and then shows a short confirmation toast.
     */
    fun Context.copyToClipboard(copyText: String?) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            ?: return
        val clipData = ClipData.newPlainText("Copied Text", copyText)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, getString(StringResourceIds.copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    /**
     * 다이얼로그 사이즈 줄이기 - 높이는 wrap_content, 넓은 화면에서는 너비 306dp(고정)
     */
    fun Context.dialogResizeCommon(dialog: Dialog, defaultWidthPercent: Int = 85) {
        var defaultWidthPercent = defaultWidthPercent
        // 화면 너비가 1500px 보다 클 경우 고정 306 사이즈로 변경
        if (1500 < resources.displayMetrics.widthPixels) {
            // On screens wider than 1500px, the fixed 306dp width is turned into a whole percent
            // of the screen width. For example, if dp2px(306) gives 918 on a 1600px screen, 918 /
            // 1600 * 100 = 57.375, which truncates to 57.
            defaultWidthPercent =
                (DisplayUtils.dp2px(306).toFloat() / resources.displayMetrics.widthPixels * 100).toInt()
        }
        // The percent goes through the Int dialogResize, which measures the screen again from
        // WindowManager, so the final width can differ slightly from the fixed dp size after
        // rounding.
        dialogResize(dialog, defaultWidthPercent, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Gets the login use case from the Hilt AppComponent entry point and runs the restart work on
     * the IO dispatcher.
     */
    fun restartTalsaroApplication(activity: Activity) {
        val loginUseCase = EntryPoints.get(activity.applicationContext, AppComponent::class.java).getLoginUseCase()
        val errorHandler = RestartExceptionHandler(CoroutineExceptionHandler)
        // If lifecycleOwner() or its lifecycleScope is null, nothing is launched and the call does
        // nothing.
        activity.lifecycleOwner()?.lifecycleScope?.launch(
            Dispatchers.IO + errorHandler,
            block = ActivityUtilRestartTalsaroApplicationClosure(loginUseCase, activity)
        )
    }

    /**
     * Using CoroutineExceptionHandler's companion key lets the coroutine machinery find this
     * element as the context's exception handler. On an uncaught failure it cancels the failing
     * context instead of letting the exception crash the process.
     */
    private class RestartExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            context.cancel()
        }
    }

    /**
     * Finds this package's launcher activity and broadcasts a badge-count update that names it; if
     * no launcher activity resolves, nothing is sent.
     */
    fun Context.setBadge(count: Int) {
        val packageManager: PackageManager = this.packageManager
        val intent = Intent("android.intent.action.MAIN")

        intent.addCategory("android.intent.category.LAUNCHER")
        intent.setPackage(packageName)

        val resolveInfos: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        var className: String? = null

        // Uses the first resolved entry that has a non-null activityInfo with a non-null name.
        for (resolveInfo in resolveInfos) {
            val activityInfo: ActivityInfo? = resolveInfo.activityInfo
            if (activityInfo == null) continue
            className = activityInfo.name
            if (className != null) break
        }
        if (className == null) return

        // Each extra carries the count, this package name and the launcher class name, all under
        // the fixed keys that badge receivers read.
        val intent2 = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent2.putExtra("badge_count", count)
        intent2.putExtra("badge_count_package_name", packageName)
        intent2.putExtra("badge_count_class_name", className)
        sendBroadcast(intent2)
    }

    /**
     * These helpers call the untyped getters and then do a safe cast, so a missing key or a value
     * of another type gives null instead of throwing.
     */
    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
        this.getParcelableExtra(key) as? T

    inline fun <reified T: Parcelable> Bundle.parcelable(key: String): T? =
        this.getParcelable(key) as? T

    @Suppress("DEPRECATION")
    inline fun <reified T: Serializable> Intent.serializable(key: String): T? =
        this.getSerializableExtra(key) as? T

    @Suppress("DEPRECATION")
    inline fun <reified T: Serializable> Bundle.serializable(key: String): T? =
        this.getSerializable(key) as? T

    /**
     * Because of type erasure, the list elements are not checked against T at runtime; a wrong
     * element type only shows up when an element is read.
     */
    inline fun <reified T: Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? =
        this.getParcelableArrayListExtra<T>(key)

    inline fun <reified T: Parcelable> Bundle.parcelableArrayList(key: String): ArrayList<T>? =
        this.getParcelableArrayList<T>(key)

    /**
     * Width and height are percentages of the screen size. MATCH_PARENT and WRAP_CONTENT pass
     * through unchanged, and any other value is scaled and truncated to pixels.
     */
    fun Context.dialogResize(dialog: Dialog, width: Int, height: Int) {
        val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Android R and later read the current window bounds; earlier versions fall back to the
        // deprecated defaultDisplay.getSize.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            val display: Display = windowManager.defaultDisplay
            val point: Point = Point()
            display.getSize(point)

            // For example, width 85 on a 1080px wide screen gives 85 / 100 * 1080 = 918px.
            val width: Int = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT) width else (width.toFloat() / 100 * point.x).toInt()
            val height: Int = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) height else (height.toFloat() / 100 * point.y).toInt()

            dialog.window?.setLayout(width, height)
        } else {

            val rect: Rect = windowManager.currentWindowMetrics.bounds

            val width: Int = if (width == ViewGroup.LayoutParams.MATCH_PARENT || width == ViewGroup.LayoutParams.WRAP_CONTENT) width else (width.toFloat() / 100 * rect.width()).toInt()
            val height: Int = if (height == ViewGroup.LayoutParams.MATCH_PARENT || height == ViewGroup.LayoutParams.WRAP_CONTENT) height else (height.toFloat() / 100 * rect.height()).toInt()

            dialog.window?.setLayout(width, height)
        }
    }

    /**
     * Passes the values straight to setLayout, so they must already be pixels or
     * MATCH_PARENT/WRAP_CONTENT; the receiver context is not used.
     */
    fun Context.dialogResizeFixed(dialog: Dialog, width: Int, height: Int) {
        dialog.window?.setLayout(width, height)
    }

    /**
     * Takes fractions rather than percentages and has no MATCH_PARENT/WRAP_CONTENT special case:
     * each value is simply multiplied by the screen dimension.
     */
    fun Context.dialogResize(dialog: Dialog, widthPercent: Float, heightPercent: Float) {
        val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display: Display = wm.defaultDisplay
            val size: Point = Point()
            display.getSize(size)

            val window: Window? = dialog.window
            // For example, widthPercent 0.9f on a 1080px screen gives (1080 * 0.9).toInt() =
            // 972px.
            val x = (size.x * widthPercent).toInt()
            val y = (size.y * heightPercent).toInt()
            window?.setLayout(x, y)
        } else {
            val rect: Rect = wm.currentWindowMetrics.bounds

            val window: Window? = dialog.window
            val x = (rect.width() * widthPercent).toInt()
            val y = (rect.height() * heightPercent).toInt()
            window?.setLayout(x, y)
        }
    }

    /**
     * @receiver 컨텍스트
     * @param dialogFragment 다이얼로그 파라미터
     * @param widthPercent 백분율 값 전달
     * @param heightPercent 백분율 값 전달
     */
    fun Context.dialogFragmentResize(dialogFragment: DialogFragment, widthPercent: Int, heightPercent: Int) {
        // Uses the same percent rule as dialogResize, but on the window of the fragment's dialog.
        // It does nothing while dialogFragment.dialog is still null, so call it once the dialog
        // exists.
        val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display: Display = wm.defaultDisplay
            val size: Point = Point()
            display.getSize(size)

            val window: Window? = dialogFragment.dialog?.window

            val width: Int = if (widthPercent == ViewGroup.LayoutParams.MATCH_PARENT || widthPercent == ViewGroup.LayoutParams.WRAP_CONTENT) widthPercent else (widthPercent.toFloat() / 100 * size.x).toInt()
            val height: Int = if (heightPercent == ViewGroup.LayoutParams.MATCH_PARENT || heightPercent == ViewGroup.LayoutParams.WRAP_CONTENT) heightPercent else (heightPercent.toFloat() / 100 * size.y).toInt()

            window?.setLayout(width, height)
        } else {
            val rect: Rect = wm.currentWindowMetrics.bounds

            val window: Window? = dialogFragment.dialog?.window

            val width: Int = if (widthPercent == ViewGroup.LayoutParams.MATCH_PARENT || widthPercent == ViewGroup.LayoutParams.WRAP_CONTENT) widthPercent else (widthPercent.toFloat() / 100 * rect.width()).toInt()
            val height: Int = if (heightPercent == ViewGroup.LayoutParams.MATCH_PARENT || heightPercent == ViewGroup.LayoutParams.WRAP_CONTENT) heightPercent else (heightPercent.toFloat() / 100 * rect.height()).toInt()

            window?.setLayout(width, height)
        }
    }

    /**
     * Fraction-based variant for a DialogFragment: 0.5f of a 2000px height gives 1000px. It does
     * nothing while the fragment has no dialog.
     */
    fun Context.dialogFragmentResize(dialogFragment: DialogFragment, widthPercent: Float, heightPercent: Float) {
        val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display: Display = wm.defaultDisplay
            val size: Point = Point()
            display.getSize(size)

            val window: Window? = dialogFragment.dialog?.window
            val x = (size.x * widthPercent).toInt()
            val y = (size.y * heightPercent).toInt()
            window?.setLayout(x, y)
        } else {
            val rect: Rect = wm.currentWindowMetrics.bounds

            val window: Window? = dialogFragment.dialog?.window
            val x = (rect.width() * widthPercent).toInt()
            val y = (rect.height() * heightPercent).toInt()
            window?.setLayout(x, y)
        }
    }

    /**
     * 활성화되어있는 다이얼로그의 margin을 조절하는 함수
     * @receiver 해당 문맥 내용을 입력받습니다.
     * @param dialog - 사용자가 조절할 다이얼로그를 입력받습니다.
     * @param left - 왼쪽의 margin을 조절할 값을 입력받습니다. margin을 주고자 하는 만큼 pixel을 입력하면 됩니다.
     * @param top - 위쪽의 margin을 조절할 값을 입력받습니다. margin을 주고자 하는 만큼 pixel을 입력하면 됩니다.
     * @param right - 오른쪽의 margin을 조절할 값을 입력받습니다. margin을 주고자 하는 만큼 pixel을 입력하면 됩니다.
     * @param bottom - 아래쪽의 margin을 조절할 값을 입력받습니다. margin을 주고자 하는 만큼 pixel을 입력하면 됩니다.
     * return - 결과값을 따로 반환하지 않습니다. 전체 화면을 기준으로 margin값이 조정됩니다.
     */
    fun Context.dialogSetMargin(dialog: Dialog, left: Int, top: Int, right: Int, bottom: Int) {
        // The margins are applied only by shrinking the window's width and height; setLayout does
        // not change the window's position or gravity.
        val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val display: Display = wm.defaultDisplay
            val size: Point = Point()
            display.getSize(size)

            val window: Window? = dialog.window

            // If the margins use up the whole dimension, the full size is kept. For example, on a
            // 1080px width, left 40 and right 40 give 1000px, while left 600 and right 600 give
            // -120, so 1080 is used.
            val x = if (0 < size.x - left - right) size.x - left - right else size.x
            val y = if (0 < size.y - top - bottom) size.y - top - bottom else size.y
            window?.setLayout(x, y)
        } else {
            val rect: Rect = wm.currentWindowMetrics.bounds

            val window: Window? = dialog.window

            val width = if (0 < rect.width() - left - right) rect.width() - left - right else rect.width()
            val height = if (0 < rect.height() - top - bottom) rect.height() - top - bottom else rect.height()

            window?.setLayout(width, height)
        }
    }

    /**
     * Opens the system settings page for the given package. It returns early when context is null
     * or when StringHelper.isNull rejects the package name.
     */
    fun showInstalledAppDetails(context: Context?, packageName: String) {
        if (null == context || StringHelper.isNull(packageName)) return

        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no activity handles the details screen, it falls back to the general application
            // list; an exception from this second start is not caught.
            context.startActivity(Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS))
        }
    }

    /**
     * Percent-based sizing for a framework AlertDialog, measured through the dialog's own context.
     * The height defaults to WRAP_CONTENT, so width 90 on a 1080px screen gives 972px wide with
     * the height left to its content.
     */
    fun AlertDialog.resize(width: Int, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            val display: Display = windowManager.defaultDisplay
            val point: Point = Point()
            display.getSize(point)

            val width: Int = if (width == WindowManager.LayoutParams.MATCH_PARENT || width == WindowManager.LayoutParams.WRAP_CONTENT) width else (width.toFloat() / 100 * point.x).toInt()
            val height: Int = if (height == WindowManager.LayoutParams.MATCH_PARENT || height == WindowManager.LayoutParams.WRAP_CONTENT) height else (height.toFloat() / 100 * point.y).toInt()

            this.window?.setLayout(width, height)
        } else {

            val rect: Rect = windowManager.currentWindowMetrics.bounds

            val width: Int = if (width == WindowManager.LayoutParams.MATCH_PARENT || width == WindowManager.LayoutParams.WRAP_CONTENT) width else (width.toFloat() / 100 * rect.width()).toInt()
            val height: Int = if (height == WindowManager.LayoutParams.MATCH_PARENT || height == WindowManager.LayoutParams.WRAP_CONTENT) height else (height.toFloat() / 100 * rect.height()).toInt()

            this.window?.setLayout(width, height)
        }
    }

    /**
     * Sets only the width as a percent and always resets the height to WRAP_CONTENT.
     */
    fun AlertDialog.setWidth(width: Int) {
        resize(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Same sizing as AlertDialog.resize, applied to the AppCompat AlertDialog.
     */
    fun AppCompatAlertDialog.resize(width: Int, height: Int = WindowManager.LayoutParams.WRAP_CONTENT) {
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The version branch and the pass-through of MATCH_PARENT and WRAP_CONTENT work the same
        // as in the framework AlertDialog overload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            val display: Display = windowManager.defaultDisplay
            val point: Point = Point()
            display.getSize(point)

            val width: Int = if (width == WindowManager.LayoutParams.MATCH_PARENT || width == WindowManager.LayoutParams.WRAP_CONTENT) width else (width.toFloat() / 100 * point.x).toInt()
            val height: Int = if (height == WindowManager.LayoutParams.MATCH_PARENT || height == WindowManager.LayoutParams.WRAP_CONTENT) height else (height.toFloat() / 100 * point.y).toInt()

            this.window?.setLayout(width, height)
        } else {

            val rect: Rect = windowManager.currentWindowMetrics.bounds

            val width: Int = if (width == WindowManager.LayoutParams.MATCH_PARENT || width == WindowManager.LayoutParams.WRAP_CONTENT) width else (width.toFloat() / 100 * rect.width()).toInt()
            val height: Int = if (height == WindowManager.LayoutParams.MATCH_PARENT || height == WindowManager.LayoutParams.WRAP_CONTENT) height else (height.toFloat() / 100 * rect.height()).toInt()

            this.window?.setLayout(width, height)
        }
    }
}
