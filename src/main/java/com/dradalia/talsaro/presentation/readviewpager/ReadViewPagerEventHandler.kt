/*
 * Collects StableConstants events and turns each one into work on the held activity. That work can
 * set its menu or refresh flags, call static helpers on ReadViewPagerBaseActivity, show dialogs,
 * or set a result and finish it. Events are handled one per emit call, in the order the flow
 * delivers them. Several branches touch views, menus and dialogs, so the flow must be collected on
 * the Android main thread.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.content.Intent
import com.talsaro.data.repository.SettingRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import com.dradalia.talsaro.presentation.popup.WorkTimeDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes read-viewpager UI events to the owning [ReadViewPagerBaseActivity].
 */
class ReadViewPagerEventHandler(
    private val activity: ReadViewPagerBaseActivity,
) : FlowCollector<StableConstants> {

    override suspend fun emit(value: StableConstants) {
        // The when is used as a statement, so StableConstants types with no branch here, such as
        // the Update* events, are silently ignored.
        when (value) {
            // ──── edit / delete menu visibility ────
            is OptionMenuVisible -> {
                activity.canEditPost = value.isEditVisible
                activity.canDeletePost = value.isDeleteVisible
                // Runs after both flags are set, so the rebuilt menu sees the new edit and delete
                // visibility together.
                activity.invalidateOptionsMenu()
            }
            // ──── delayOnMoveCurrentPage ────
            is DelayOnMoveCurrentPage -> {
                ReadViewPagerBaseActivity.delayOnMoveCurrentPage(activity, value.smoothScroll)
            }
            // ──── showTipLayoutIfNeed ────
            is ShowTipLayoutIfNeed -> {
                ReadViewPagerBaseActivity.showTipLayoutIfNeed(activity, value.onClosed)
            }
            // ──── pageSelected ────
            is CurrentPageSelected -> {
                // The position comes from the pager at handling time, not from the event.
                val position = activity.viewPager.currentItem
                (activity.viewModel as? ReadViewPagerBaseViewModel)?.pageSelected(position) { _, _ ->
                    activity.invalidateOptionsMenu()
                }
            }
            // ──── showContentOptionPopup ────
            is ShowContentOptionPopup -> {
                ReadViewPagerBaseActivity.showContentOptionPopup(activity, value.content)
            }
            // ──── showDialogError403 ────
            is Error403Dialog -> {
                // The dialog's callback closes this screen.
                ErrorDialog.showDialogError403(activity) { activity.finish() }
            }
            // ──── deletePost ────
            is DeletePostSuccess -> {
                // The caller receives result code 303 with the deleted post's id under "wr_id".
                val intent = Intent().apply { putExtra("wr_id", value.id) }
                activity.setResult(303, intent)
                activity.finish()
            }
            // ──── commentEnabled ────
            is EnabledSwipeRefresh -> {
                // Stored inverted: enabled=false sets hasPendingResult to true, and enabled=true
                // clears it.
                activity.hasPendingResult = !value.enabled
            }
            // ──── showDialogWorkTime ────
            is WorkTimeWarning -> {
                WorkTimeDialog.newInstance(activity).apply {
                    // The message is set on the new dialog before show() is called.
                    setMessage(activity.getString(StringResourceIds.real_message_for_parents))
                }.show()
            }
            // ──── teacher etiquette popup ────
            is ShowEtiquettePopupTeacher -> {
                val useRenewalEtiquettePopup = value.useRenewalEtiquettePopup
                // Both etiquette branches read doNotDisturb from the settings implementation and
                // pass it, together with the event's renewal flag, to the matching
                // ClassroomDialogs call.
                val settings = activity.globalSettingRepository as SettingRepositoryImpl
                val doNotDisturb = settings.doNotDisturb
                ClassroomDialogs.showTeacherDialog(activity, useRenewalEtiquettePopup, doNotDisturb)
            }
            // ──── parent etiquette popup ────
            is ShowEtiquettePopupParent -> {
                val useRenewalEtiquettePopup = value.useRenewalEtiquettePopup
                val settings = activity.globalSettingRepository as SettingRepositoryImpl
                val doNotDisturb = settings.doNotDisturb
                ClassroomDialogs.showParentDialog(activity, useRenewalEtiquettePopup, doNotDisturb)
            }
            // ──── showCommentOptionPopup ────
            is ShowCommentOptionPopup -> {
                ReadViewPagerBaseActivity.showCommentOptionPopup(activity, value.menuList, value.comment)
            }
            // ──── startActivityForModifyComment ────
            is CommentModify -> {
                ReadViewPagerBaseActivity.startActivityForModifyComment(activity, value.wrId, value.currentText, value.comment)
            }
            // ──── scheduled write finished ────
            is ScheduledCommentWriteSuccess -> {
                // callingActivity is null unless this screen was started for a result. In that
                // case the archive screen opens with "scheduled" and the event's child, class and
                // role values; otherwise result 308 goes back to the caller. Either way the
                // activity finishes.
                val parent = activity.callingActivity
                if (parent == null) {
                    ReadViewPagerBaseActivity.startArchiveActivity(activity, 0, "scheduled", value.selectedChild, value.selectedClass, value.amIParent, value.amITeacher)
                    activity.finish()
                } else {
                    activity.setResult(308)
                    activity.finish()
                }
            }
            is FinishResultCode -> {
                // The result is set only when resultCode is non-null, but the activity finishes in
                // both cases.
                value.resultCode?.let { activity.setResult(it) }
                activity.finish()
            }
            // ──── restartApp ────
            is AppRestart -> {
                ReadViewPagerBaseActivity.restartApp(activity)
            }
        }
    }
}
