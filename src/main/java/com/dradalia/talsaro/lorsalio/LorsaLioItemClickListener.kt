/*
 * Turns a tap on a row of the notification list into navigation to the screen that the row's code
 * points at. onClick reads the tapped item, filters out rows it cannot open, maps the item's code
 * to a target string, and passes it to resolveIntent. resolveIntent picks a screen or deep-link
 * Intent for that target through a chain of string matches and small builder helpers. onClick then
 * adds the shared extras, and startItemIntent marks the row as read before it launches the Intent
 * or switches to the home page. A target that no branch knows gets no Intent, and the user is
 * asked to update the app.
 */
package com.dradalia.talsaro.lorsalio

import alarm.AlarmCodeMapper
import analytics.GoogleAnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dradalia.talsaro.StringResourceIds
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.usecase.LoginUseCaseImpl
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.talsaro.data.role.Role
import com.dradalia.talsaro.R
import com.dradalia.talsaro.calendar.CalendarListActivity
import com.dradalia.talsaro.fcm.KFirebaseMessagingService
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.KBrowserIntents
import com.dradalia.talsaro.presentation.album.AlbumReadActivity
import com.dradalia.talsaro.presentation.education.EducationTopicReadActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.meal.MealReadActivity
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.report.ReportArchiveListActivity
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity
import com.dradalia.talsaro.util.SchemeUtil
import util.DateHelper
import util.StringHelper
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.url.UrlBuilder

/**
 * Click listener for one row of the list, built with that row's view holder and the fragment that
 * owns the adapter, role lookups and repositories it reads from.
 */
class LorsaLioItemClickListener(
    private val viewHolder: LorsaLioViewHolder,
    private val fragment: LorsaLioFragment
) : View.OnClickListener {

    /**
     * Works only from the holder's current position, so the item is read again from the adapter on
     * each tap rather than captured when the row was bound.
     */
    override fun onClick(view: View) {
        // NO_POSITION means the holder is not laid out at a position right now, for example while
        // it is being removed, so there is no item to open.
        val position = viewHolder.layoutPosition
        if (position == RecyclerView.NO_POSITION) return

        // A row whose item is missing or has an empty code is ignored.
        val item = fragment.adapter?.getItem(position) as LorsaLioModel?
        if (item == null || !StringHelper.isNotNull(item.code)) return

        // Scheduled items that were disabled or denied only show a dialog with the item's title
        // and never navigate.
        if (AlarmCodeMapper.isScheduledDisabledType(item.code)
            || AlarmCodeMapper.isScheduledDeniedType(item.code)
        ) {
            ConfirmDialog.show(fragment.mainActivity, item.title)
            return
        }

        val target = AlarmCodeMapper.alarmCodeToTarget(item.code)
        val context = fragment.requireContext()

        // Looks up a role only when the item names a positive center id. Otherwise targetRole is
        // null and no role extras are added.
        val targetRole =
            if (item.centerId > 0) fragment.roleUseCase.findRoleByCenterNo(item.centerId)
            else null

        val intent = resolveIntent(item, target, context, targetRole, viewHolder.tag)

        // Targets this version does not know: ask the user to update the app
        if (intent == null) {
            ConfirmDialogBuilder()
                .with(fragment.mainActivity)
                .title(R.string.dlg_need_update_notification_title)
                .content(R.string.dlg_need_update_notification_message)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm) {
                    // Opens the store page; when the store cannot open, a toast says so.
                    fragment.activity?.safeStartActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.partnerapp")),
                        onError = { fragment.showToast(StringResourceIds.playstore_not_installed_or_error, 2) }
                    )
                }
                .build()
                .show()
            return
        }

        // Role extras go in first, so the item's own clsId and centerId below replace them when
        // they are positive, because putExtra on an existing key replaces the value. Example: role
        // classNo 3, item clsId 0, item centerId 7 gives class_id 3 from the role and center_id 7
        // from the item.
        if (targetRole != null) {
            intent.putExtra("class_id", targetRole.classNo)
            intent.putExtra("center_id", targetRole.centerNo)
        }

        if (item.postId > 0L) {
            try {
                intent.putExtra("wr_id", item.postId)
            } catch (e: Exception) {
                LazyLogFacade.warn(viewHolder.tag, e, LorsaLioErrorMessage(e, 0))
            }
        }
        // Tests item.code rather than the mapped target, so only these four comment codes make the
        // opened screen go straight to comments.
        if (item.code == "notice_comment"
            || item.code == "album_comment"
            || item.code == "report_comment"
            || item.code == "bbs_comment"
        ) {
            intent.putExtra("isDirectComment", true)
        }
        if (item.clsId > 0L) {
            intent.putExtra("class_id", item.clsId)
        }
        if (item.centerId > 0L) {
            intent.putExtra("center_id", item.centerId)
        }
        item.child?.let { intent.putExtra("child_id", it.id) }
        // The date extra is the item's date parsed with the yyyy-MM-dd pattern, and it is added
        // only when the date string is non-empty.
        if (StringHelper.isNotNull(item.date)) {
            intent.putExtra("date", DateHelper.getCalendar(item.date, "yyyy-MM-dd"))
        }
        if (StringHelper.isNotNull(target)) {
            intent.putExtra("target", target)
        }
        intent.putExtra("lorsalio", true)
        // A fresh notification id is made on each tap. The attendance helpers also make their own
        // before this line runs.
        intent.putExtra("notification_id", KFirebaseMessagingService.createNotificationId(fragment.requireContext()))
        intent.putExtra("isEnablePageScroll", false)

        startItemIntent(item, position, intent, target)
    }

    /**
     * Returns null only for an unknown target. A known target whose builder gives null, or that
     * throws inside its branch, becomes a MainActivity Intent at the end.
     */
    private fun resolveIntent(
        item: LorsaLioModel,
        target: String?,
        context: Context,
        targetRole: Role?,
        tag: String
    ): Intent? {
        val resolved: Intent? = when {
            // Each helper below compares ignoring case. A null target matches none of them,
            // because a null receiver equals a non-null literal only as false.
            target.isReportOrComment() -> Intent(context, ReportReadActivity::class.java)
            target.isNoticeLike() -> Intent(context, NoticeReadActivity::class.java)
            target.isBoardLike() -> Intent(context, OpenBoardReadActivity::class.java)
            target.isAlbumLike() -> Intent(context, AlbumReadActivity::class.java)
            // Both scheduled-failure families open an archive list in its scheduled mode instead
            // of a single post.
            target.isScheduledReport() ->
                Intent(context, ReportArchiveListActivity::class.java).apply {
                    putExtra("archiveType", "scheduled")
                }
            target.isScheduledMedication() ->
                Intent(context, MedicationArchiveListActivity::class.java).apply {
                    putExtra("archiveType", "scheduled")
                }
            target.equals("calendar", true) -> {
                // Child id comes from the item's child, else from the role's roleNo, else -1.
                // Example: no child and no role gives -1.
                val childId = item.child?.let { it.id.toLong() } ?: targetRole?.roleNo ?: -1L
                Intent(context, CalendarListActivity::class.java).apply {
                    putExtra("child_id", childId)
                }
            }
            target.equals("meal", true) -> {
                val childId = item.child?.let { it.id.toLong() } ?: targetRole?.roleNo ?: -1L
                Intent(context, MealReadActivity::class.java).apply {
                    putExtra("child_id", childId)
                    putExtra("route", "\ub0b4\uc18c\uc2dd")
                }
            }
            target.equals("medication", true) -> Intent(context, MedicationReadActivity::class.java)
            target.equals("returnhome", true) -> Intent(context, ReturnHomeReadActivity::class.java)
            target.isAttendance() -> qrRollBookIntent(item, target, context)
            target.equals("class_attendance_created", true) -> simpleAttendanceIntent(context)
            target.equals("partner_post", true) -> partnerPostIntent(item, tag)
            target.equals("teacher_joined", true)
                    || target.equals("teacher_requested", true) -> Intent(context, AdminTeacherActivity::class.java)
            target.equals("child_joined", true)
                    || target.equals("child_requested", true) -> Intent(context, AdminBabyActivity::class.java)
            target.equals("activity_report", true) ->
                Intent(context, EducationTopicReadActivity::class.java).apply {
                    putExtra("activity_id", item.activity_id.toLong())
                }
            target.isRoleAcceptInvite() -> Intent(context, MainActivity::class.java)
            // Switches to the role that fits this center and child before building the school-bus
            // URL.
            target.isSleepingBus() -> {
                try {
                    val centerId = item.centerId
                    // A missing or empty child gives -1, so the URL is built with "-1" as the
                    // child id.
                    val childId = if (item.child == null || item.child!!.isEmpty) -1L else item.child!!.id
                    // An empty next value becomes null, so no bus date is passed to the URL
                    // builder.
                    val busDate = if (StringHelper.isNotNull(item.next)) item.next else null
                    val changedRole = fragment.roleUseCase.getChangeRoleForSleepingBus(centerId, childId)
                    if (changedRole != null) {
                        fragment.roleUseCase.setSelectRole(changedRole)
                        fragment.memberInfoRepository.clearUserNicknameKey()
                        // The reload is launched and not awaited, so the browser Intent is built
                        // right away, while the role's info may still be loading. In the combined
                        // context, elements on the right replace those on the left with the same
                        // key. If the api scope carries a Job, that Job, not the lifecycle
                        // scope's, becomes the parent.
                        fragment.lifecycleScope.launch(Dispatchers.IO + viewHolder.apiCoroutineScope.coroutineContext) {
                            // Reloads the user's info for the switched role.
                            (fragment.loginUseCase as LoginUseCaseImpl).getAllInfo(true, false, false, false) { }
                        }
                    }
                    val sbusUrl = UrlBuilder.getSchoolBusUrl(
                        fragment.roleInfoRepository.amIParent(),
                        centerId.toString(),
                        childId.toString(),
                        busDate
                    )
                    KBrowserIntents().makeIntent(
                        fragment.context,
                        sbusUrl,
                        "sbus",
                        true,
                        AppConfig.instance.applicationKey
                    )
                } catch (e: Exception) {
                    // The failure is logged and the branch yields null, which the fallback at the
                    // end turns into MainActivity.
                    LazyLogFacade.warn(tag, e, LorsaLioErrorMessage(e, 2))
                    null
                }
            }
            target.equals("admission_info_requested", true) -> admissionInfoIntent(item)
            target.equals("smart_contract", true) -> smartContractIntent(item, context, target)
            target.equals("store", true) || target.equals("pod_created", true)
                    || target.equals("pod_remind", true) -> {
                // Store and pod targets need a link. Without one the fallback opens MainActivity,
                // so the tap ends on the home page.
                val link = item.link
                if (link != null) {
                    SchemeUtil.getIntentByTalsaroScheme(context, link.toUri(), null)
                } else null
            }
            target.equals("pay", true) -> payIntent(item, context, target)
            target.equals("interview_center", true) ->
                if (StringHelper.isNotNull(item.link)) android.content.Intent(android.content.Intent.ACTION_VIEW, item.link.toUri()) else null
            target.equals("interview_parent", true)
                    || target.equals("consent_created", true)
                    || target.equals("consent_remind", true)
                    || target.equals("consent_modified", true) -> {
                if (StringHelper.isNotNull(item.link)) {
                    SchemeUtil.getIntentByTalsaroScheme(context, item.link!!.toUri(), null, false)
                } else null
            }
            target.equals("coupang_onbd", true) || target.equals("coupang_first_purchase_promo", true) -> {
                if (StringHelper.isNotNull(item.link)) {
                    SchemeUtil.getIntentByTalsaroScheme(context, item.link!!.toUri(), null, false)
                } else null
            }
            else -> return null
        }
        // Every matched branch ends here. Example: a pay target with an empty link gives null from
        // payIntent, so a MainActivity Intent is returned.
        return resolved ?: Intent(context, MainActivity::class.java)
    }

    /**
     * Sign and time requests tell the attendance screen which action to open. The other attendance
     * codes pass no action.
     */
    private fun qrRollBookIntent(item: LorsaLioModel, target: String?, context: Context): Intent {
        return Intent(context, QrRollBookMainActivity::class.java).apply {
            putExtra("notification_id", KFirebaseMessagingService.createNotificationId(fragment.requireContext()))
            if (target.equals("attendance_sign_requested", true)) {
                putExtra("action", "request_sign")
            } else if (target.equals("attendance_time_requested", true)) {
                putExtra("action", "request_time")
            }
            // The child id is added only for centers flagged as Japan centers. It may be null when
            // the item has no child.
            if (fragment.centerInfoRepository.isJapanCenter) {
                putExtra("child_id", item.child?.id)
            }
        }
    }

    private fun simpleAttendanceIntent(context: Context): Intent {
        return Intent(context, SimpleAttendanceActivity::class.java).apply {
            putExtra("notification_id", KFirebaseMessagingService.createNotificationId(fragment.requireContext()))
        }
    }

    /**
     * Builds a deep link to a board post from the app's own scheme and passes the title for the
     * screen header. Any exception is logged and gives null, which then falls back to
     * MainActivity.
     */
    private fun partnerPostIntent(item: LorsaLioModel, tag: String): Intent? {
        return try {
            // An empty slug defaults to "japan", so the path reads consBoardDetail/japan/<postId>.
            val slug = if (StringHelper.isNotNull(item.slug)) item.slug else "japan"
            val uri = AppConfig.instance.appSchemaUri("consBoardDetail/$slug/${item.postId}")
            android.content.Intent(android.content.Intent.ACTION_VIEW, uri).apply {
                putExtra("con_name", item.title)
            }
        } catch (e: Exception) {
            LazyLogFacade.warn(tag, e, LorsaLioErrorMessage(e, 1))
            null
        }
    }

    private fun admissionInfoIntent(item: LorsaLioModel): Intent? {
        // No child gives null, which falls back to MainActivity.
        return item.child?.let {
            android.content.Intent(
                android.content.Intent.ACTION_VIEW,
                SchemeUtil.getAdmissionSchemeUrl(it.id.toString()).toUri()
            )
        }
    }

    /**
     * Adds center_id to the link's query only when the center id is positive. With no link there
     * is no Intent, and the fallback applies.
     */
    private fun smartContractIntent(item: LorsaLioModel, context: Context, target: String?): Intent? {
        val link = item.link ?: return null
        val additionalParams = HashMap<String, String>().apply {
            if (item.centerId > 0) put("center_id", item.centerId.toString())
        }
        return android.content.Intent(
            android.content.Intent.ACTION_VIEW,
            UrlBuilder.addParamsToUrl(link, additionalParams).toUri()
        )
    }

    /**
     * Links whose host is cnerp are opened as a plain VIEW Intent. Any other link is first
     * rewritten to the current app scheme and domain, then resolved into an in-app Intent.
     */
    private fun payIntent(item: LorsaLioModel, context: Context, target: String?): Intent? {
        if (!StringHelper.isNotNull(item.link)) return null
        return if (item.link!!.toUri().host == "cnerp") {
            android.content.Intent(android.content.Intent.ACTION_VIEW, item.link.toUri())
        } else {
            val url = item.link ?: ""
            SchemeUtil.getIntentByTalsaroScheme(
                context,
                SchemeUtil.replaceCurrentAppSchemeAndDomain(url, AppConfig.instance.scheme).toUri(),
                null
            )
        }
    }

    /**
     * Marks the row as read before any navigation, so the row redraws even if the launch fails.
     */
    private fun startItemIntent(item: LorsaLioModel, position: Int, intent: Intent, target: String?) {
        val code = item.code

        // Refreshes the stored last-read marker from preferences, then removes this item from the
        // unread set so the row stops showing as unread.
        fragment.nonReadPostId = fragment.userPreference.lorsaLioLastest2
        fragment.nonReadPostIds.remove(item.id)
        fragment.adapter?.notifyItemChanged(position)

        val canonicalName = MainActivity::class.java.canonicalName
        val componentName = intent.component?.className
        // An Intent aimed at MainActivity is not started. The running main activity just switches
        // to its home page, so no second MainActivity is stacked.
        if (canonicalName == componentName) {
            fragment.mainActivity.moveFragment(MainActivity.PAGE_HOME)
        } else {
            // Only launched Intents get the list item's id. The home-page switch above ignores the
            // Intent.
            intent.putExtra("_itemIdOnLorsaLio", item.id)
            try {
                // The two promotional codes each report their own analytics event before the
                // launch. Other codes report nothing here.
                if (code == "coupang_onbd") {
                    GoogleAnalyticsTracker.reportEvent(
                        "\ub0b4\uc18c\uc2dd_\ubaa8\uc544\ubcf4\uae30",
                        "\ub0b4\uc18c\uc2dd_\ubaa8\uc544\ubcf4\uae30_\uc628\ubcf4\ub529\uc720\ub3c4\uba54\uc138\uc9c0"
                    )
                } else if (code == "coupang_first_purchase_promo") {
                    GoogleAnalyticsTracker.reportEvent(
                        "\ub0b4\uc18c\uc2dd_\ubaa8\uc544\ubcf4\uae30",
                        "\ub0b4\uc18c\uc2dd_\ubaa8\uc544\ubcf4\uae30_\uccab\uad6c\ub9e4\uc720\ub3c4\uba54\uc138\uc9c0"
                    )
                }
                // Started from the main activity, so its result comes back there with request code
                // 18.
                fragment.mainActivity.startActivityForResult(intent, 18)
            } catch (e: ActivityNotFoundException) {
                LazyLogFacade.warn(viewHolder.tag, e, LorsaLioErrorMessage(e, 4))
            }
        }
    }

    private fun String?.isReportOrComment() =
        this.equals("report", true) || this.equals("report_comment", true)

    private fun String?.isNoticeLike() =
        this.equals("notice", true) || this.equals("notice_comment", true)
                || this.equals("poll", true)

    private fun String?.isBoardLike() =
        this.equals("bbs", true) || this.equals("bbs_comment", true)

    private fun String?.isAlbumLike() =
        this.equals("album", true) || this.equals("album_comment", true)

    private fun String?.isScheduledReport() =
        this.equals("scheduled_report_failed", true)
                || this.equals("scheduled_report_comment_failed", true)

    private fun String?.isScheduledMedication() =
        this.equals("scheduled_medication_failed", true)

    /**
     * Every code here opens the QR roll book, and only the sign and time requests add an action
     * extra.
     */
    private fun String?.isAttendance() =
        this.equals("attendance_sign_requested", true)
                || this.equals("attendance_time_requested", true)
                || this.equals("attendance_created", true)
                || this.equals("attendance_modified", true)
                || this.equals("attendance", true)
                || this.equals("adjustment_request", true)
                || this.equals("adjustment_report", true)
                || this.equals("absence_parent", true)
                || this.equals("absence_faculty", true)

    /**
     * Invitation accept and reject results all lead to MainActivity, which startItemIntent handles
     * by switching to the home page.
     */
    private fun String?.isRoleAcceptInvite() =
        this.equals("child_accept", true) ||
                this.equals("child_accepted", true) ||
                this.equals("teacher_accept", true) ||
                this.equals("teacher_accepted", true) ||
                this.equals("instructor_accept", true) ||
                this.equals("child_rejected", true) ||
                this.equals("teacher_rejected", true)

    /**
     * A null target is treated as an empty string before the push-target check.
     */
    private fun String?.isSleepingBus() =
        KFirebaseMessagingService.isSleepingChildPushTarget(this.orEmpty())
}
