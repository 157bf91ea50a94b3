/*
 * Base activity that the app's screens extend, tying lifecycle callbacks to logging, analytics
 * reporting, a login gate, transition animations, status-bar and toolbar styling, UI feedback
 * helpers and upload-notification setup. onCreate derives TAG and GA_MENU_NAME from the runtime
 * class name, restores mRequestStatus, picks an enter animation and sends the user to
 * EntryActivity when no login info exists. onResume reports a page view through getTrackScreenName
 * unless processScheme set the one-shot skip flag, and onPause reports usage. onStart and onStop
 * register and unregister the shared broadcast receiver. UI helpers post their work through
 * coroutine scopes built on each access from lifecycleScope's context, so launched work is
 * cancelled with the lifecycle.
 */
package com.dradalia.talsaro.presentation.core

import analytics.GoogleAnalyticsTracker
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.throttleFirstOptionsItem
import com.talsaro.data.FeatureFlags
import com.talsaro.data.VersionManager
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.RoleHolder
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.broadcast.CommonBroadcastReceiver
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import push.NotificationHelper
import com.dradalia.talsaro.presentation.AdPopupHelper
import com.dradalia.talsaro.presentation.album.AlbumArchiveListActivity
import com.dradalia.talsaro.presentation.album.AlbumListActivity
import com.dradalia.talsaro.presentation.education.EducationListActivity
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationListActivity
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.presentation.popup.UpdateDialog
import com.dradalia.talsaro.presentation.popup.WorkTimeDialog
import com.dradalia.talsaro.presentation.progress.CustomProgressDialog
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportListActivity
import com.dradalia.talsaro.task.RequestStatus
import com.dradalia.talsaro.upload.CancelUploadActionProvider
import com.dradalia.talsaro.upload.UploadNotificationAction
import com.dradalia.talsaro.upload.UploadNotificationConfig
import app.config.AppConfig
import app.device.DeviceInfo
import app.di.AppComponent
import dagger.hilt.EntryPoints
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.tiara.TiaraPageInfo
import tiara.TiaraPageProvider
import util.DisplayUtils
import util.StringHelper

/**
 * Suppresses warnings for the deprecated platform calls used below, such as
 * overridePendingTransition, systemUiVisibility, Bundle.getParcelable(String) and
 * onActivityResult.
 */
@Suppress("DEPRECATION")
open class TemplateAppCompatActivity() : AppCompatActivity(), TiaraPageProvider {

    companion object {
        const val BOARD_ITEM: String = "board_item"
        const val DEFAULT_SENDING_OPTION: String = "default_sending_option"
        const val DRAFT_ITEM: String = "draftItem"
        /**
         * Indicator codes accepted by the three-argument updateUIToolbar overload. Any other value
         * makes that overload do nothing at all.
         */
        const val INDICATOR_BACK: Int = 1
        const val INDICATOR_CLOSE: Int = 2
    }

    /**
     * Holds the most recent dialog built by showAppUpdateDialog and is replaced on every call.
     */
    var appUpdateDialog: MessageDialog2? = null
    /**
     * Set by sendAppResumeEvent when no screen name exists yet. onResumeReportPageView clears it
     * and reports the deferred event.
     */
    var canNotBeHandleAppResumeEvent: Boolean = false
    /**
     * Default source for getTrackScreenName. While it is null or empty, onPause calls reportUsage;
     * once it has text, onPause skips that report.
     */
    var childScreenName: String? = null
    /**
     * Once true, either from a subclass before onCreate's check or from the "ignoreLoginCheck"
     * extra, the redirect to EntryActivity is skipped.
     */
    var ignoreLoginCheck: Boolean = false
    private var isShowedWorkTimeDialog: Boolean = false
    /**
     * One-shot flag. processScheme sets it and the next onResume consumes it instead of reporting
     * a page view.
     */
    private var isSkipReportPageView: Boolean = false
    /**
     * Set only when onCreate redirects to EntryActivity; nothing in this class clears it.
     */
    var mIsGoingToEntryActivity: Boolean = false
    /**
     * Created in onCreate or lazily by getProgress, and set to null in onDestroy.
     */
    internal var mProgress: CustomProgressDialog? = null
    /**
     * Saved under the key "mRequestStatus" in onSaveInstanceState and read back under the same key
     * in onCreate.
     */
    var mRequestStatus: RequestStatus? = null
    /**
     * Records the last resId passed to setStatusBarColor, including values of 0 or below that
     * apply no color.
     */
    var statusBarColorResId: Int = 0
        private set
    private var tiaraPageInfo: TiaraPageInfo? = null
    /**
     * Replaced in onCreate with the simple class name plus "_KIDS", so MainActivity logs as
     * "MainActivity_KIDS". Logging that runs before onCreate uses the bare "_KIDS".
     */
    var TAG: String = "_KIDS"
    /**
     * onCreate fills this with the simple class name only when it is still empty, so a subclass
     * can preset it in its own initializer.
     */
    var GA_MENU_NAME: String = ""

    /**
     * Used only by permissionCoroutineScope. The other three scopes use apiExceptionHandler.
     */
    private val permissionExceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler)

    /**
     * Resolved lazily because property initializers run in the constructor, before the base
     * context is attached and applicationContext can be read.
     */
    internal val errorHandler: KApiErrorHandler by lazy { EntryPoints.get(applicationContext, app.di2.AppComponent::class.java).kApiErrorHandler }

    /**
     * Shared by the IO, Default and Main scopes below, and given this activity.
     */
    private val apiExceptionHandler: CoroutineExceptionHandler = TemplateAppCompatActivityExceptionHandler(CoroutineExceptionHandler, this)

    /**
     * Registered in onStart and unregistered in onStop, so it receives broadcasts only while the
     * activity is started.
     */
    val commonBroadcastReceiver: CommonBroadcastReceiver = CommonBroadcastReceiver()

    /**
     * Built once at construction with a 2000 ms window. onOptionsItemSelected sends every item
     * except home through it and falls back to super when it returns false.
     */
    private val throttleFirstClick: (MenuItem) -> Boolean = throttleFirstOptionsItem(
            2000L,
            mainCoroutineScope,
            { item -> ActivityActionHandler(this, 1).invoke(item) as Boolean },
    )

    /**
     * Each access builds a new scope. The context combines apiExceptionHandler, lifecycleScope's
     * Job and dispatcher, and then Dispatchers.IO. Because the later element with the same key
     * wins, IO replaces lifecycleScope's main dispatcher, while the shared Job still cancels the
     * work when the lifecycle ends.
     */
    val apiCoroutineScope: CoroutineScope
        get() = CoroutineScope(apiExceptionHandler.plus(lifecycleScope.coroutineContext) + Dispatchers.IO)

    /**
     * Same composition as apiCoroutineScope, with Dispatchers.Default replacing the dispatcher.
     */
    val defaultCoroutineScope: CoroutineScope
        get() = CoroutineScope(apiExceptionHandler.plus(lifecycleScope.coroutineContext) + Dispatchers.Default)

    /**
     * Same composition, with Dispatchers.Main. The toast, progress, snackbar and popup helpers
     * launch here, so they can be called from background threads.
     */
    val mainCoroutineScope: CoroutineScope
        get() = CoroutineScope(apiExceptionHandler.plus(lifecycleScope.coroutineContext) + Dispatchers.Main)

    /**
     * No dispatcher is added, so launched work keeps lifecycleScope's main dispatcher, and
     * permissionExceptionHandler is used.
     */
    val permissionCoroutineScope: CoroutineScope
        get() = CoroutineScope(permissionExceptionHandler.plus(lifecycleScope.coroutineContext))

    val skipReportPageView: Boolean
        get() = isSkipReportPageView

    /**
     * With a screen name such as "Album", the app-resume event is sent at once. With "", sending
     * waits for the next onResumeReportPageView.
     */
    fun sendAppResumeEvent() {
        val trackScreenName = getTrackScreenName()
        if (trackScreenName.length > 0) {
            LazyLogFacade.v(TAG, LogMessageSupplier(trackScreenName, 6))
            GoogleAnalyticsTracker.reportEventAppResume(trackScreenName)
        } else {
            // 화면 이름이 아직 없으면 다음 page view 보고 시점에 전송
            canNotBeHandleAppResumeEvent = true
        }
    }

    /**
     * The default argument is evaluated at each call through the open getTrackScreenName. The
     * method returns without reporting when StringHelper.isNull accepts the name.
     */
    fun analyticsManualReportScreen(screenName: String = getTrackScreenName()) {
        if (StringHelper.isNull(screenName)) {
            return
        }
        GoogleAnalyticsTracker.reportUsageAndScreen(screenName)
    }

    /**
     * Only when AppConfig reports app type 3 is the context passed through
     * DeviceInfo.updateResources before being attached. This must happen here because the
     * activity's resources come from its base context.
     */
    public override fun attachBaseContext(context: Context?) {
        if (AppConfig.instance.appType == 3) {
            super.attachBaseContext(DeviceInfo.updateResources(context))
        } else {
            super.attachBaseContext(context)
        }
    }

    /**
     * Returns a resolved color int, not a resource id. Most helpers below take resource ids and
     * resolve them through this method.
     */
    fun getCompatColor(resId: Int): Int {
        return ContextCompat.getColor(this, resId)
    }

    fun getCompatDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(this, resId)
    }

    open fun exceptionHandler(e: Throwable) {}

    open fun selectOptionsItem(item: MenuItem): Boolean {
        return false
    }

    /**
     * Called in onCreate right after super.onCreate and before the status-bar, login and progress
     * setup. Subclasses set their layout here.
     */
    open fun bindContentView() {}

    /**
     * Called after the negative button of a non-forced update dialog dismisses it.
     */
    open fun onDismissAppUpdateDialog() {}

    /**
     * Posted to the main scope, so the toast appears after the caller returns. whichIcon 0 and
     * length -1 are passed through to PopupToastHelper unchanged.
     */
    fun showToast(resMsg: Int, whichIcon: Int = 0, length: Int = -1) {
        mainCoroutineScope.launch {
            PopupToastHelper.show(this@TemplateAppCompatActivity, resMsg, whichIcon, length)
        }
    }

    fun showToast(strMsg: String, whichIcon: Int = 0, length: Int = -1) {
        mainCoroutineScope.launch {
            PopupToastHelper.show(this@TemplateAppCompatActivity, strMsg, whichIcon, length)
        }
    }

    /**
     * The close is posted, not immediate. finish and onDestroy rely on it, and onDestroy also
     * hides the dialog directly.
     */
    fun closeProgress() {
        mainCoroutineScope.launch(block = TemplateAppCompatActivityCloseProgressClosure(this))
    }

    /**
     * Posts the show to the main scope. strResId defaults to -1 and canceledOnTouchOutside to
     * true.
     */
    fun showProgress(strResId: Int = -1, canceledOnTouchOutside: Boolean = true) {
        mainCoroutineScope.launch(block = TemplateAppCompatActivityShowProgressClosure(this, strResId, canceledOnTouchOutside))
    }

    /**
     * Creates the dialog on first use, the same way onCreate does. If
     * CustomProgressDialog.newInstance returns null, the non-null assertion on return throws.
     */
    fun getProgress(): CustomProgressDialog {
        if (mProgress == null) {
            val dialog = CustomProgressDialog.newInstance(this)
            mProgress = dialog
            dialog?.setCancelListener { logAndNotifyProgressCanceled() }
        }
        return mProgress!!
    }

    /**
     * Runs when the user cancels the progress dialog: it logs first, then calls the subclass hook.
     */
    private fun logAndNotifyProgressCanceled() {
        // Track User Cancel
        LazyLogFacade.v(TAG, ActivityLogMessageSupplier(4))
        onProgressCanceled()
    }

    /**
     * 사용자가 Progress 를 취소했을 때 호출됨
     */
    open fun onProgressCanceled() {}

    /**
     * Passes the CoordinatorLayout as the target view, with icon -1 and gravity 0.
     */
    fun showSnackBar(layout: CoordinatorLayout?, msg: String?, buttonLabel: String?, listener: View.OnClickListener?) {
        showSnackBar(layout, msg, -1, buttonLabel, 0, listener)
    }

    /**
     * Both alert variants show a toast with whichIcon 2 and the default length -1.
     */
    fun showAlertToast(resId: Int) {
        showToast(resId, 2, -1)
    }

    fun showAlertToast(strMsg: String) {
        showToast(strMsg, 2, -1)
    }

    fun showAppUpdateDialog(isForceUpdate: Boolean, cancelable: Boolean = false) {
        val dialog = MessageDialog2(this, R.style.Theme_Dialog_Fixedwidth_Alert)
        dialog.setImage(R.drawable.vic_update)
        dialog.setHeader(if (isForceUpdate) R.string.force_update_popup_title else R.string.recommend_update_popup_title)
        dialog.setMessage(if (isForceUpdate) R.string.force_update_popup_description else R.string.recommend_update_popup_description)
        dialog.setPositiveButton(R.string.recommend_update_popup_primary_action_title) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                LazyLogFacade.w(TAG, e) { "showAppUpdateDialog(), no activity for market intent" }
            }
        }
        if (!isForceUpdate) {
            dialog.setNegativeButton(R.string.recommend_update_popup_secondary_action_title) {
                dialog.dismiss()
                onDismissAppUpdateDialog()
            }
        }
        dialog.setCancelable(cancelable)
        appUpdateDialog = dialog
        dialog.show()
    }

    /**
     * On each ACTION_DOWN the raw screen position is truncated to ints, so rawX 120.7 becomes 120,
     * and handed to the tracker before normal dispatch. A null event or any other action skips the
     * recording, and the touch is dispatched in every case.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        (ev.takeIf { it?.action == MotionEvent.ACTION_DOWN })
                ?.let { event ->
                    Pair(event.rawX.toInt(), event.rawY.toInt())
                }?.let { position ->
                    GoogleAnalyticsTracker.updateClickPositions(position)
                }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * finishAnimation runs after super.finish() because overridePendingTransition only affects the
     * exit when called right after finish.
     */
    override fun finish() {
        LazyLogFacade.v(TAG, ActivityLogMessageSupplier(3))
        ErrorDialog.dismiss()
        closeProgress()
        super.finish()
        finishAnimation()
    }

    /**
     * The checks run in this order, so a BaseActivity2 fades even if other rules would match.
     * "PhotoChooser" is compared with the simple class name. These exit choices mirror the enter
     * choices made in onCreate.
     */
    open fun finishAnimation() {
        val name = javaClass.simpleName
        if (this is BaseActivity2<*>) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if ("PhotoChooser" == name) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        } else if (this is BaseActivity3<*, *>) {
            overridePendingTransition(0, R.anim.slide_out_to_bottom_medium)
        } else {
            overridePendingTransition(R.anim.open_main, R.anim.close_next)
        }
    }

    /**
     * Returns "" both when there is no support action bar and when its title is null.
     */
    fun getActionBarTitle(): CharSequence {
        val actionBar = supportActionBar
        val title = if (actionBar != null) {
            actionBar.title
        } else null
        return title ?: ""
    }

    /**
     * Each PendingIntent gets its own fresh notification id as request code, and its intent gets a
     * distinct action, so the normal click and the error click do not overwrite each other under
     * FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
     * TaskStackBuilder adds the target's manifest parent chain so that back navigation from the
     * notification has a stack.
     */
    fun getNotificationConfig(titleBase: String?, uploadTarget: String, progressMessageId: Int, completedMessageId: Int): UploadNotificationConfig {
        val config = UploadNotificationConfig()

        // 알림창을 클릭 시 해당 업로드 작업으로 이동하게 함
        val notificationID = NotificationHelper().createNotificationId(this)
        val notificationClickIntent = getNotificationTargetIntent(uploadTarget, false, notificationID)
        val clickPendingIntent = TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(notificationClickIntent)
                .getPendingIntent(
                        notificationID,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
        // 에러 발생 시 해당 업로드 작업중 에러가 발생한 항목(들)만 보여주도록 함
        val errorNotificationID = NotificationHelper().createNotificationId(this)
        val errorNotificationClickIntent = getNotificationTargetIntent(uploadTarget, true, errorNotificationID)
        val errorClickPendingIntent = TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(errorNotificationClickIntent)
                .getPendingIntent(
                        errorNotificationID,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
        // The base title is " " plus the upload string. "report" prefixes the memo string, giving
        // memo + " " + upload. Draft and schedule keys drop the base and use their own two
        // strings. Any other key keeps the base title with its leading space.
        var title = String.format(" %s", getString(R.string.upload))
        when (uploadTarget) {
            "report" -> {
                title = String.format("%s%s", getString(R.string.memo), title)
            }
            "notice" -> {
                title = String.format("%s%s", getString(R.string.notice), title)
            }
            "poll" -> {
                title = String.format("%s%s", getString(R.string.poll), title)
            }
            "medication" -> {
                title = String.format("%s %s", getString(R.string.injection), title)
            }
            "activity_report" -> {
                title = String.format("%s %s", getString(R.string.activities), title)
            }
            "album" -> {
                title = String.format("%s%s", getString(R.string.album), title)
            }
            "bbs" -> {
                title = String.format("%s%s", getString(R.string.open_board), title)
            }
            "report_draft", "medication_draft", "album_draft", "notice_draft", "poll_draft", "bbs_draft" -> {
                title = String.format("%s %s", getString(R.string.outgoing), getString(R.string.upload_for_draft))
            }
            "report_schedule", "medication_schedule", "album_schedule", "notice_schedule", "poll_schedule", "bbs_schedule" -> {
                title = String.format("%s %s", getString(R.string.scheduled_list), getString(R.string.upload_for_draft))
            }
        }

        // The same title and click intent apply to every status, and the error status then gets
        // its own click intent, which opens only the failed items.
        config
                .setTitleForAllStatuses(title)
                .setRingToneEnabled(true)
                .setClickIntentForAllStatuses(clickPendingIntent)
                .setClickIntentForErrorStatus(errorClickPendingIntent)
                .setClearOnActionForAllStatuses(true)

        config.progress.message = getString(progressMessageId)
        config.progress.iconResourceID = android.R.drawable.stat_sys_upload
        config.progress.iconColorResourceID = getCompatColor(R.color.kidsnoteblue)
        // Only the in-progress notification gets a cancel action, built from titleBase.
        config.progress.actions.add(UploadNotificationAction(
                R.drawable.ic_cancel,
                getString(R.string.cancel),
                CancelUploadActionProvider.getCancelUploadAction(this, 1, titleBase)
        ))
        // The upload target key is the large-icon key for all four statuses.
        config.progress.largeIconKey = uploadTarget

        config.completed.largeIconKey = uploadTarget
        config.error.largeIconKey = uploadTarget
        config.cancelled.largeIconKey = uploadTarget

        config.completed.iconResourceID = R.drawable.ic_check_circle_transparent
        config.completed.iconColorResourceID = getCompatColor(R.color.kidsnoteblue)
        config.completed.message = getString(completedMessageId)

        // Error and cancelled use a different icon color from progress and completed.
        config.error.iconResourceID = R.drawable.vic_error_white
        config.error.iconColorResourceID = getCompatColor(R.color.tool_bar_background1)
        config.error.message = getString(R.string.error_occurred)

        config.cancelled.iconResourceID = R.drawable.ic_cancel
        config.cancelled.iconColorResourceID = getCompatColor(R.color.tool_bar_background1)
        config.cancelled.message = getString(R.string.cancel)
        return config
    }

    /**
     * Worked example: key "album_draft" with id 57 gives an intent for AlbumArchiveListActivity
     * with action "notification_57", "failList" set to isFailed and "archiveType" set to "draft".
     * Key "album" gives archiveType "". FLAG_ACTIVITY_CLEAR_TOP also makes onCreate skip its
     * custom enter animation.
     */
    fun getNotificationTargetIntent(key: String, isFailed: Boolean, notificationID: Int): Intent {
        val notificationClickIntent = Intent(this, getTargetActivity(key))
        notificationClickIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // PendingIntent 간 extra(base-bundle) 를 구분하기 위해 action 을 추가함
        notificationClickIntent.setAction("notification_$notificationID")
        notificationClickIntent.putExtra("failList", isFailed)
        // Draft, Schedule 페이지 구분을 위한 key
        val archiveTypeKey = when (key) {
            in listOf(
                "report_draft",
                "medication_draft",
                "album_draft",
                "notice_draft",
                "poll_draft",
                "bbs_draft",
            ) -> {
                "draft"
            }

            in listOf(
                "report_schedule",
                "medication_schedule",
                "album_schedule",
                "notice_schedule",
                "poll_schedule",
                "bbs_schedule",
            ) -> {
                "scheduled"
            }

            else -> ""
        }
        notificationClickIntent.putExtra("archiveType", archiveTypeKey)
        return notificationClickIntent
    }

    /**
     * "poll" shares NoticeListActivity, and any unknown key falls back to MainActivity. The keys
     * here must stay in step with the when blocks in getNotificationConfig and
     * getNotificationTargetIntent.
     */
    fun getTargetActivity(key: String): Class<*> {
        return when (key) {
            "report" -> ReportListActivity::class.java
            "notice" -> NoticeListActivity::class.java
            "poll" -> NoticeListActivity::class.java
            "medication" -> MedicationListActivity::class.java
            "activity_report" -> EducationListActivity::class.java
            "album" -> AlbumListActivity::class.java
            "bbs" -> OpenBoardListActivity::class.java
            "report_draft", "report_schedule" -> ReportArchiveListActivity::class.java

            "medication_draft", "medication_schedule" -> MedicationArchiveListActivity::class.java

            "notice_draft", "notice_schedule", "poll_draft", "poll_schedule" -> NoticeArchiveListActivity::class.java

            "album_draft", "album_schedule" -> AlbumArchiveListActivity::class.java
            "bbs_draft", "bbs_schedule" -> OpenBoardArchiveListActivity::class.java
            else -> MainActivity::class.java
        }
    }

    /**
     * Stays "" until setTiaraPageInfo or setPage stores page info.
     */
    override val tiaraPage: String
        get() = tiaraPageInfo?.page ?: ""

    /**
     * An empty result means there is no screen name. sendAppResumeEvent, onResumeReportPageView
     * and reportUsage then skip reporting.
     */
    open fun getTrackScreenName(): String {
        return childScreenName ?: ""
    }

    /**
     * True when the launch intent has a "notification_id" key, whatever its value, or the
     * "possibleRoleChange" extra is true. It is false when the intent has no extras.
     */
    fun hasPossibleRoleChangeFlag(): Boolean {
        var possibleRoleChange = false
        if (intent.extras != null) {
            possibleRoleChange = intent.getExtras()!!.containsKey("notification_id") || intent.getBooleanExtra("possibleRoleChange", false)
        }
        return possibleRoleChange
    }

    /**
     * False when no dialog has been created or mProgress was cleared in onDestroy.
     */
    fun isProgressShowing(): Boolean {
        return mProgress != null && mProgress!!.isShowing()
    }

    /**
     * True only for intents built by getNotificationTargetIntent with isFailed set, which is the
     * error-notification click.
     */
    fun needShowUploadFailedList(): Boolean {
        return intent != null && intent.hasExtra("failList") && intent.getBooleanExtra("failList", false)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LazyLogFacade.d(TAG) { "onActivityResult(), requestCode:$requestCode, resultCode:$resultCode, data:$data" }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The order matters: TAG is set before the first log, bindContentView runs after
     * super.onCreate, and the login check runs after the enter animation has been chosen.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val name = javaClass.simpleName
        TAG = name + "_KIDS"

        if (StringHelper.isNull(GA_MENU_NAME)) {
            GA_MENU_NAME = name
        }
        LazyLogFacade.v(TAG, MessageSupplier(savedInstanceState, 4))
        super.onCreate(savedInstanceState)
        bindContentView()
        // These four screens, matched by simple class name, get the toolbar background color on
        // the status bar without calling updateUIToolbar.
        if (name == "PreviewMovieActivity" || name == "DialogActivity" || name == "SchemeActivity" || name == "PhotoChooser") {
            setStatusBarColor(R.color.tool_bar_background1)
        }
        // A fresh RequestStatus is used on first creation. On recreation, the value saved in
        // onSaveInstanceState is read back, which is null if nothing was stored.
        mRequestStatus = if (savedInstanceState == null) RequestStatus() else savedInstanceState.getParcelable("mRequestStatus")

        // 푸시에 의한 전이
        val intent = intent
        // -1 marks that no notification id was passed.
        val notificationId = intent.getIntExtra("notification_id", -1)
        if (notificationId != -1) {
            LazyLogFacade.d(TAG, NotificationMessageSupplier(notificationId, 1))
        }
        // Launches that carry FLAG_ACTIVITY_CLEAR_TOP, such as notification clicks, keep the
        // default animation. Otherwise the checks run in the same order as in finishAnimation.
        if ((intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            if (this is BaseActivity2<*>) {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else if (name == "MainActivity" || name == "LoginActivity" || name == "PhotoChooser") {
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } else if (this is BaseActivity3<*, *>) {
                overridePendingTransition(R.anim.slide_in_from_bottom_medium, 0)
            } else {
                overridePendingTransition(R.anim.open_next, R.anim.close_main)
            }
        }
        // The extra can only switch the flag on; it never clears a value set by a subclass.
        if (intent.getBooleanExtra("ignoreLoginCheck", false)) {
            ignoreLoginCheck = true
        }
        // DebugActivity is exempt from the login redirect.
        if (name != "DebugActivity") {
            // The repository is looked up lazily. Because of the short-circuit below, it is never
            // fetched when ignoreLoginCheck is true.
            val memberInfoRepository: UserSession by lazy { EntryPoints.get(applicationContext, AppComponent::class.java).getMemberInfoRepository() }
            if (!ignoreLoginCheck && !memberInfoRepository.hasLoginInfo()) {
                mIsGoingToEntryActivity = true
                // The launching intent is kept in a static field on MyApp before the redirect.
                MyApp.mStoredIntent = intent
                startActivity(Intent(this, EntryActivity::class.java))
                LazyLogFacade.i(TAG, MessageSupplier(intent, 5))
                // onCreate does not return after finish(), so the progress dialog below is still
                // created for the finishing activity.
                finish()
            }
        }
        if (mProgress == null) {
            val dialog = CustomProgressDialog.newInstance(this)
            mProgress = dialog

            dialog?.setCancelListener { logAndNotifyProgressCanceled() }

        }
    }

    /**
     * Every step, super.onDestroy included, runs inside the try. An exception is logged and also
     * reported with its message, or "" when the message is null.
     */
    public override fun onDestroy() {
        LazyLogFacade.v(TAG, ActivityLogMessageSupplier(0))

        // 화면 종료 시 화면에 묶인 팝업과 다이얼로그를 정리
        try {
            PopupToastHelper.cancel()
            ErrorDialog.dismiss()
            closeProgress()
            // closeProgress is launched asynchronously on the main scope and may not run once the
            // lifecycle scope is cancelled, so the dialog is hidden here before the field is
            // nulled.
            mProgress?.hide()
            mProgress = null
            UpdateDialog.dismiss()
            super.onDestroy()
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e, ExceptionMessageSupplier(e, 3))
            LazyLogFacade.report("onDestroy()", e.message ?: "")
        }

    }

    /**
     * setIntent makes later reads of the intent, such as isFromFcm and failList, see the new
     * extras. processScheme runs before the following onResume, so a true result can suppress that
     * resume's page view.
     */
    public override fun onNewIntent(intent: Intent) {
        LazyLogFacade.v(TAG, LogMessageProvider(25))
        super.onNewIntent(intent)
        setIntent(intent)
        processScheme()
    }

    /**
     * Home always goes back and returns true without passing through the throttle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else throttleFirstClick.invoke(item) || super.onOptionsItemSelected(item)
    }

    /**
     * Shows a notification dialog with a single confirm button. Subclasses can override it.
     */
    open fun showAlreadyProcessingDialog() {
        ConfirmDialogBuilder().with(this)
                .title(R.string.notification)
                .content(R.string.already_write_and_deleted_article)
                .confirm(R.string.confirm)
                .build()
                .show()
    }

    /**
     * Usage is reported only when childScreenName is unset. reportUsage still reads
     * getTrackScreenName, so a subclass override supplies the name.
     */
    public override fun onPause() {
        LazyLogFacade.i(TAG, LogMessageProvider(29))

        if (childScreenName == null || childScreenName!!.isEmpty()) {
            reportUsage()
        }
        super.onPause()
    }

    public override fun onResume() {
        LazyLogFacade.i(TAG) {
            "[Activity] -----> onResume() [${getTrackScreenName()}] <-----, isSkipReportPageView:$isSkipReportPageView"
        }
        super.onResume()

        // processScheme() 에서 요청한 경우 page view 보고를 한 번 건너뜀
        if (!isSkipReportPageView) {
            onResumeReportPageView()
        } else {
            isSkipReportPageView = false
        }

        // 액티비티 파괴 가능 확인
        if ("EntryActivity" != javaClass.simpleName) {
            val alwaysFinishActivities: Int = Settings.System.getInt(contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0)
            // When the setting reads 1, a non-cancelable dialog is shown and the method returns,
            // so the API call below is not launched.
            if (1 == alwaysFinishActivities) {
                // 개발자 옵션 설정 항목 "보관하지 않는 활동" 설정 여부 Check
                ConfirmDialog.showNoCancelable(this, R.string.dialog_dont_keep_activity_on) { ActivityActionHandler(this, 0).invoke(it) }
                return
            }
            // Launched on the IO scope on every resume that passes the check above.
            apiCoroutineScope.launch(block = TemplateAppCompatActivityOnResumeClosure3(this))
        }
        intent.hasExtra("notification_id")
    }

    /**
     * Reports the screen, handles a pending push click, then sends any deferred app-resume event.
     */
    fun onResumeReportPageView() {
        // GA 추적
        val trackScreenName = getTrackScreenName()
        LazyLogFacade.v(TAG) {
            "reportPageView(), trackScreenName:$trackScreenName, canNotBeHandleAppResumeEvent:$canNotBeHandleAppResumeEvent"
        }

        val screenName: String? = if (trackScreenName.length > 0) trackScreenName else null
        if (screenName != null) {
            // Update Screen Name
            GoogleAnalyticsTracker.reportScreen(screenName)

            // PUSH
            run {
                // The isFromFcm extra is reset on the current intent and set back, so a later
                // resume of the same intent is not counted as another push click.
                val isFromPush = intent.getBooleanExtra("isFromFcm", false)
                if (!isFromPush) {
                    return@run
                }

                // Reset Flag (isFromFcm)
                val intent = intent
                intent.putExtra("isFromFcm", false)
                setIntent(intent)

                // PUSH CLICK EVENT
                GoogleAnalyticsTracker.reportEvent(screenName, "푸시", "click")

                // The ending popup preload runs only for push-opened screens that have a name.
                AdPopupHelper.preloadEndingPopup(this) { LogMessageSupplier(screenName, 5).invoke() }
            }
        }

        // App Resume
        with(canNotBeHandleAppResumeEvent) {
            if (this) {
                canNotBeHandleAppResumeEvent = false

                with(trackScreenName) {
                    if (!(this.length > 0)) "" else this
                }.also {
                    if (it.isNotEmpty()) GoogleAnalyticsTracker.reportEventAppResume(it)
                }
            }
        }
    }

    /**
     * Stored under the same key that onCreate reads when restoring.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        LazyLogFacade.v(TAG, LogMessageProvider(24))
        outState.putParcelable("mRequestStatus", mRequestStatus)
        super.onSaveInstanceState(outState)
    }

    /**
     * Registration happens after super.onStart, and unregistration before super.onStop, so the
     * receiver is active only between the two.
     */
    public override fun onStart() {
        super.onStart()
        LazyLogFacade.v(TAG, LogMessageProvider(28))
        registerBroadcastReceiver()
    }

    public override fun onStop() {
        LazyLogFacade.v(TAG, LogMessageProvider(26))
        unregisterBroadcastReceiver()
        super.onStop()
    }

    /**
     * Every transition call in this class, including those from onCreate and finishAnimation,
     * passes through here. With the flag on API 34 and later, a pair such as (fade_in, fade_out)
     * is dropped entirely. When VersionManager.appConfig is null, the requested animation always
     * applies.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // SDK 34 이상에서 ignoreOverridingPendingTransitionSdk34 설정 시 기본 전환(0, 0)만 적용
        if (Build.VERSION.SDK_INT > 33) {
            VersionManager.appConfig?.let {
                if (it.ignoreOverridingPendingTransitionSdk34) {
                    // default Pending Transition 인 경우 super call
                    if (enterAnim == 0 && exitAnim == 0) super.overridePendingTransition(enterAnim, exitAnim)
                    return
                }
            }
        }

        super.overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * The OR keeps an earlier true until onResume consumes it. A true call followed by a false
     * call still skips the next page view.
     */
    fun processScheme() {
        val ret = processSchemeImpl()
        isSkipReportPageView = isSkipReportPageView || ret
        LazyLogFacade.d(TAG) { "processScheme(), isSkipReportPageView:$isSkipReportPageView" }
    }

    /**
     * The default returns false, so the base class never asks to skip a page view.
     */
    open fun processSchemeImpl(): Boolean {
        LazyLogFacade.v(TAG, ActivityLogMessageSupplier(1))
        return false
    }

    /**
     * Defaults are promaId -1 and onlyApi null. The query is posted on the main scope.
     */
    fun queryPopup(promaId: Int = -1, onlyApi: Boolean? = null) {
        mainCoroutineScope.launch(block = TemplateAppCompatActivityQueryPopupClosure(this, promaId, onlyApi))
    }

    /**
     * Registers for "ACTION_APP_RESUME_EVENT" and maps that action to the app-resume listener. An
     * override that skips super loses that handling.
     */
    open fun registerBroadcastReceiver() {
        LazyLogFacade.v(TAG, LogMessageProvider(27))
        commonBroadcastReceiver.register(this, "ACTION_APP_RESUME_EVENT")

        // App Resume
        run {
            this.commonBroadcastReceiver
                    .putActionReceiverMap("ACTION_APP_RESUME_EVENT", AppResumeEventListener(this))
        }
    }

    /**
     * Passes value 0L, and a null label reaches the tracker as "".
     */
    fun report(event: FirebaseReport) {
        reportGaEvent(event.category, event.action, event.label, 0L)
    }

    fun reportGaEvent(category: String, action: String, label: String?, value: Long) {
        LazyLogFacade.v(TAG, LogMessageSupplier(label, 7))
        GoogleAnalyticsTracker.trackEvent(category, action, label ?: "")
    }

    fun report(event: FirebaseCustom) {
        reportGaEventCustom(event.category, event.action, event.label, 0L)
    }

    /**
     * Worked example with the feature flag on: label "tab", role id 42 and user "u1" give
     * "tab|mb_1:u1|mb_no:42". mb_no stays 0 when there is no role or its id is not positive, and
     * mb_1 is "" when there is no role. With the flag off, the label is sent unchanged, with null
     * sent as "".
     */
    fun reportGaEventCustom(category: String, action: String, label: String?, value: Long) {
        // The AtomicReference is a mutable holder whose reference is also handed to the log
        // supplier.
        val myBuilder = AtomicReference<String?>(label)

        // GA custom label: mb_1, mb_no
        var mb_no: Long = 0
        val myRole = RoleHolder.myRole
        if (myRole != null) {
            val id = myRole.id
            if (id > 0) {
                mb_no = id
            }
        }
        val mb_1 = if (RoleHolder.myRole != null && StringHelper.isNotNull(CurrentUserHolder.whoAmI())) {
            CurrentUserHolder.whoAmI()
        } else {
            ""
        }
        if (FeatureFlags.TEMPLATE_GA_CUSTOM) {
            // The separator is added only when a label exists. A null label is treated as empty,
            // giving "mb_1:...".
            if (StringHelper.isNotNull(myBuilder.get())) {
                myBuilder.set(myBuilder.get() + "|")
            }
            myBuilder.set((myBuilder.get() ?: "") + "mb_1:" + mb_1 + "|mb_no:" + mb_no)
        }
        LazyLogFacade.v(TAG, MessageSupplier(myBuilder, 3))
        GoogleAnalyticsTracker.trackEvent(category, action, myBuilder.get() ?: "", true)
    }

    /**
     * Reports usage only for a non-empty screen name.
     */
    fun reportUsage() {
        val trackScreenName = getTrackScreenName()
        LazyLogFacade.v(TAG, LogMessageSupplier(trackScreenName, 4))
        with(trackScreenName) {
            if (!(this.length > 0)) "" else this
        }.also {
            if (it.isNotEmpty()) GoogleAnalyticsTracker.reportUsage(it)
        }
    }

    fun dp2px(dpValue: Int): Int {
        return DisplayUtils.dp2px(dpValue)
    }

    fun dp2px(dpValue: Float): Int {
        return DisplayUtils.dp2px(dpValue)
    }

    /**
     * A null indicator hides the up button; a non-null one shows it with that drawable. Nothing
     * happens when there is no support action bar.
     */
    fun setActionBarHome(homeAsUpIndicatorResId: Int?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(homeAsUpIndicatorResId != null)
            if (homeAsUpIndicatorResId != null) {
                actionBar.setHomeAsUpIndicator(homeAsUpIndicatorResId)
            }
        }
    }

    /**
     * toCapWords yields "" for a resId of 0 or below, which clears the title.
     */
    open fun setActionBarTitle(resId: Int) {
        setActionBarTitle(toCapWords(resId))
    }

    /**
     * Returns false, leaving nothing set, when no support action bar exists. A null title is shown
     * as "".
     */
    fun setActionBarTitle(title: CharSequence?): Boolean {
        val actionBar = supportActionBar
        return if (actionBar != null) {
            actionBar.title = title ?: ""
            true
        } else false
    }

    /**
     * color is a resource id. It is resolved and spanned over the whole title text.
     */
    fun setMenuItemTextColor(menuItem: MenuItem, color: Int) {
        val title = menuItem.title.toString()
        val spString = SpannableString(title)
        spString.setSpan(ForegroundColorSpan(getCompatColor(color)), 0, spString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        menuItem.title = spString
    }

    fun setPage(event: TiaraPage) {
        setTiaraPageInfo(event.page, event.section)
    }

    /**
     * An IllegalStateException from the platform is logged as a warning, and the orientation stays
     * unchanged.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (e: IllegalStateException) {
            LazyLogFacade.w(TAG, e) { "setRequestedOrientation($requestedOrientation)" }
        }
    }

    /**
     * A resId of 0 or below is recorded but changes nothing. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
     * must be set, and translucent status cleared, for statusBarColor to take effect.
     */
    open fun setStatusBarColor(resId: Int) {
        this.statusBarColorResId = resId
        if (resId > 0) {
            val color = getCompatColor(resId)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = color

            // A white or transparent bar needs dark status icons, so the light-status-bar flag is
            // set; any other color resets visibility to SYSTEM_UI_FLAG_VISIBLE, which also clears
            // other system UI flags.
            if (color == Color.WHITE || color == Color.TRANSPARENT) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    fun setTiaraPageInfo(page: String, section: String) {
        tiaraPageInfo = TiaraPageInfo(page, section)
    }

    /**
     * Same as the full overload, with gravity 0.
     */
    fun showSnackBar(view: View?, msg: String?, customIcon: Int, actionMessage: String?, listener: View.OnClickListener?) {
        showSnackBar(view, msg, customIcon, actionMessage, 0, listener)
    }

    /**
     * All snackbar overloads end here and post the work to the main scope.
     */
    fun showSnackBar(
        view: View?,
        msg: String?,
        customIcon: Int = -1,
        actionMessage: String? = "",
        gravity: Int = 0,
        listener: View.OnClickListener? = null
    ) {
        mainCoroutineScope.launch(block = TemplateAppCompatActivityShowSnackBarClosure(view, msg, customIcon, actionMessage, gravity, listener))
    }

    /**
     * The flag is set before the role and time checks. A non-parent, or a call outside work time,
     * still uses up the single check, so later calls do nothing even once work time starts.
     */
    fun showDialogWorkTimeIfNecessary() {
        // 화면 인스턴스 당 한 번만 확인
        if (!isShowedWorkTimeDialog) {
            isShowedWorkTimeDialog = true

            val workTimeUseCase = EntryPoints.get(applicationContext, AppComponent::class.java).getWorkTimeUseCase()
            if (EntryPoints.get(applicationContext, AppComponent::class.java).getRoleInfoRepository().amIParent()) {
                workTimeUseCase.let {
                    if (it.isWorkTime()) {
                        WorkTimeDialog.newInstance(this).apply { setMessage(getString(R.string.real_message_for_parents)) }.show()
                    }
                }
            }
        }
    }

    /**
     * Returns "" for resId 0 or -1 without a resource lookup, and otherwise capitalizes words of
     * the string.
     */
    fun toCapWords(resId: Int): String {
        return if (resId <= 0) "" else StringHelper.toCapWords(getString(resId))
    }

    open fun unregisterBroadcastReceiver() {
        LazyLogFacade.v(TAG, ActivityLogMessageSupplier(2))
        commonBroadcastReceiver.unregister(this)
    }

    /**
     * The toolbar overloads funnel into the seven-argument version. This one uses the common title
     * color, the first toolbar background and the back indicator.
     */
    fun updateUIToolbar(toolbar: Toolbar, titleStrId: Int) {
        updateUIToolbar(toolbar, titleStrId, R.color.tool_bar_font_common, R.color.tool_bar_background1)
    }

    /**
     * INDICATOR_BACK gives the back drawable and INDICATOR_CLOSE the close drawable. Any other
     * value skips the toolbar setup entirely, status bar and title included.
     */
    fun updateUIToolbar(toolbar: Toolbar, titleStrId: Int, indicator: Int) {
        if (indicator != INDICATOR_BACK) {
            if (indicator == INDICATOR_CLOSE) {
                updateUIToolbar(toolbar, titleStrId, R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_close_xml)
            }
        } else {
            updateUIToolbar(toolbar, titleStrId, R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        }
    }

    /**
     * Uses the back indicator by default.
     */
    fun updateUIToolbar(toolbar: Toolbar, titleStrId: Int, titleColor: Int, appbarBackgroundColor: Int) {
        updateUIToolbar(toolbar, titleStrId, titleColor, appbarBackgroundColor, R.drawable.btn_title_back_xml)
    }

    /**
     * Converts the title resource with toCapWords before delegating.
     */
    fun updateUIToolbar(toolbar: Toolbar, titleStrId: Int, titleColor: Int, appbarBackgroundColor: Int, homeAsUpIndicatorResId: Int?) {
        updateUIToolbar(toolbar, toCapWords(titleStrId), titleColor, appbarBackgroundColor, homeAsUpIndicatorResId)
    }

    fun updateUIToolbar(toolbar: Toolbar, titleStrId: Int, titleColor: Int, appbarBackgroundColor: Int, homeAsUpIndicatorResId: Int?, tintColor: Int?) {
        updateUIToolbar(toolbar, toCapWords(titleStrId), titleColor, appbarBackgroundColor, homeAsUpIndicatorResId, tintColor)
    }

    fun updateUIToolbar(toolbar: Toolbar, title: CharSequence?, titleColor: Int, appbarBackgroundColor: Int, homeAsUpIndicatorResId: Int?, tintColor: Int? = null) {
        updateUIToolbar(toolbar, null, title, titleColor, appbarBackgroundColor, homeAsUpIndicatorResId, tintColor)
    }

    /**
     * setSupportActionBar must run before supportActionBar is read. Colors apply only when their
     * resource id is above 0, the indicator only when non-null, and a non-null tintColor tints the
     * indicator drawable through ViewUtils.
     */
    fun updateUIToolbar(
        toolbar: Toolbar,
        homeAsUpLogo: Int?,
        title: CharSequence?,
        titleColor: Int,
        appbarBackgroundColor: Int,
        homeAsUpIndicatorResId: Int?,
        tintColor: Int? = null
    ) {
        setStatusBarColor(appbarBackgroundColor)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            if (homeAsUpLogo != null) {
                actionBar.setLogo(homeAsUpLogo)
            }
            actionBar.title = title ?: ""
        }
        if (titleColor > 0) {
            toolbar.setTitleTextColor(getCompatColor(titleColor))
        }
        if (appbarBackgroundColor > 0) {
            toolbar.setBackgroundColor(getCompatColor(appbarBackgroundColor))
        }
        if (homeAsUpIndicatorResId != null && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            if (tintColor != null) {
                actionBar.setHomeAsUpIndicator(ViewUtils.getDrawableWithTint(homeAsUpIndicatorResId, tintColor))
            } else {
                actionBar.setHomeAsUpIndicator(homeAsUpIndicatorResId)
            }
        }
    }

    /**
     * setDisplayOptions replaces all display options with DISPLAY_SHOW_CUSTOM, which hides the
     * standard title; setDisplayHomeAsUpEnabled then adds the up button back. Unlike the title
     * overloads, the background color is applied without a > 0 check, so appbarBackgroundColor
     * must be a valid color resource.
     */
    fun updateUIToolbar(toolbar: Toolbar, customTitleView: View, appbarBackgroundColor: Int, homeAsUpIndicatorResId: Int?) {
        setStatusBarColor(appbarBackgroundColor)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {

            // title 커스터마이징
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setCustomView(customTitleView, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT))
            if (homeAsUpIndicatorResId != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setHomeAsUpIndicator(homeAsUpIndicatorResId)
            }
        }
        toolbar.setBackgroundColor(getCompatColor(appbarBackgroundColor))
    }
}
