/*
 * Handles taps in the notice list's more-actions sheet and on list rows, picking behaviour from an
 * action code fixed at construction. After its own work, each sheet action from 0 to 4 dismisses
 * the activity's postSettingDialog and reports a GA click event. Any other code opens the notice
 * detail instead. Edit and delete require the notice to be self-authored or the user to be a
 * nursery role, and otherwise show a no-permission dialog. Deletion goes through a confirm dialog
 * that hands off to NoticeActionCallback kind 0.
 */
package com.dradalia.talsaro.presentation.notice

import android.content.Intent
import android.view.View
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.folder.select.FolderSelectActivity
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.DeliveredListActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel.PagerItem.ViewType
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import kotlinx.coroutines.launch

/**
 * With a null notice, actions 0, 2 and 3 only dismiss and report, while 1 and 4 may still show the
 * no-permission dialog.
 */
class NoticeMoreActionClickListener(
    private val notice: NoticeModel?,
    private val activity: NoticeListActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action codes: 0 read, 1 edit, 2 participation or delivery status, 3 folder, 4 delete;
        // any other value (the row itself) opens the notice.
        when (action) {
            // 읽음 처리
            0 -> {
                // Read marking is skipped silently when the notice or its id is null; otherwise it
                // runs on the API coroutine scope.
                if (notice != null) {
                    val id = notice.id
                    if (id != null) {
                        activity.apiCoroutineScope.launch(
                            block = NoticeListActivityApiNoticeReadClosure(activity, id.toLong())
                        )
                    }
                }
                activity.postSettingDialog.dismiss()
                activity.reportGaEvent(
                    "notice",
                    "click",
                    "noticeList|moreAction|settingIN",
                    0L,
                )
            }

            // 수정
            1 -> {
                // This non-cancellable dialog comes before any permission check, so even the
                // author or a nursery user cannot edit an expired survey.
                if (notice != null && notice.isSurveyNotice() && notice.isSurveyExpired()) {
                    ConfirmDialogBuilder()
                        .with(activity)
                        .title(StringResourceIds.expire_vote)
                        .content(StringResourceIds.expired_survey_msg)
                        .confirm(StringResourceIds.confirm_ok)
                        .cancelable(false)
                        .cancelOnTouchOutside(false)
                        .build()
                        .show()
                } else if (activity.isSelfAuthored(notice) || (activity.roleInfoRepository as MyRoleRepositoryImpl).amINursery()) {
                    if (notice != null) {
                        // A non-center notice without cls is treated as a calendar item and
                        // rejected with a toast instead of opening an editor.
                        if (!notice.isCenterNotice && notice.cls == null) {
                            activity.showToast(StringResourceIds.cant_modify_calendar_item, 3)
                        } else {
                            // A notice without a survey opens NoticeWriteActivity, and a survey
                            // opens PollWriteActivity with isUpdatePost set; both get the same
                            // JSON under board_item and item.
                            when (notice.survey) {
                                null -> {
                                    val intent = Intent(activity, NoticeWriteActivity::class.java)
                                    intent.putExtra("board_item", notice.toJson())
                                    intent.putExtra("item", notice.toJson())
                                    activity.startActivity(intent)
                                }

                                else -> {
                                    val intent = Intent(activity, PollWriteActivity::class.java)
                                    intent.putExtra("isUpdatePost", true)
                                    intent.putExtra("noticeId", notice.id.toLong())
                                    intent.putExtra("board_item", notice.toJson())
                                    intent.putExtra("item", notice.toJson())
                                    activity.startActivity(intent)
                                }
                            }
                        }
                    }
                } else {
                    activity.showNoPermissionDialog()
                }
                activity.postSettingDialog.dismiss()
                activity.reportGaEvent(
                    "notice",
                    "click",
                    "noticeList|moreAction|edit",
                    0L,
                )
            }

            // 참여 현황 / 전달 현황
            2 -> {
                if (notice != null) {
                    if (notice.isSurveyNotice()) { //설문장일 경우 참여 현황을 리턴하도록 한다.
                        val intent = Intent(activity, ParticipationActivity::class.java)
                        intent.putExtra("wr_id", notice.id.toLong())
                        // Participation opens as list type 0 on the non-participation tab and is
                        // told whether the survey has expired.
                        intent.putExtra("listType", 0)
                        intent.putExtra("isExpired", notice.isSurveyExpired())
                        intent.putExtra(
                            "tabPosition",
                            ViewType.NON_PARTICIPATION.ordinal
                        )
                        activity.startActivity(intent)
                    } else {

                        // If read_by_parent is null, both count extras are put as null.
                        val readByParent = notice.read_by_parent
                        val intent = Intent(activity, DeliveredListActivity::class.java)
                        intent.putExtra("wr_id", notice.id.toLong()) // 게시글 ID를 전달
                        intent.putExtra("read_done", readByParent?.read_count) // 읽음 카운트 전달
                        intent.putExtra("read_not_yet", readByParent?.read_not_yet) // 읽지 않은 사람 카운트 전달
                        activity.startActivity(intent)
                    }
                }
                activity.postSettingDialog.dismiss()
                activity.reportGaEvent(
                    "notice",
                    "click",
                    "noticeList|moreAction|alarm",
                    0L,
                )
            }

            // 폴더 선택
            3 -> {
                if (notice != null) {
                    val intent = Intent(activity, FolderSelectActivity::class.java)
                    intent.putExtra("wr_id", notice.id.toLong())
                    // The folder screen goes through the activity's result launcher, so the chosen
                    // folder returns to the callback registered there.
                    activity.folderSettingLauncher.launch(intent)
                }
                activity.postSettingDialog.dismiss()
                activity.reportGaEvent(
                    "notice",
                    "click",
                    "noticeList|moreAction|folder",
                    0L,
                )
            }

            // 삭제
            4 -> {
                // Permission passes for nursery roles or the notice's author, and the dialog title
                // depends on whether the notice is a survey.
                if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amINursery() ||
                    activity.isSelfAuthored(notice)
                ) {
                    if (notice != null) {
                        val title = if (notice.isSurveyNotice()) {
                            activity.getString(StringResourceIds.delete_survey)
                        } else {
                            activity.getString(StringResourceIds.notice_delete)
                        }

                        // Nothing is deleted until confirmation, when a kind-0
                        // NoticeActionCallback is built with this activity and notice and invoked
                        // with the dialog's result, which that kind ignores.
                        ConfirmDialogBuilder()
                            .with(activity)
                            .delete()
                            .title(title)
                            .content(StringResourceIds.delete_cornfirm_msg)
                            .onConfirmed { NoticeActionCallback(0, activity, notice)(it) }
                            .build()
                            .show()
                    }
                } else {
                    activity.showNoPermissionDialog()
                }
                activity.postSettingDialog.dismiss()
                activity.reportGaEvent(
                    "notice",
                    "click",
                    "noticeList|moreAction|delete",
                    0L,
                )
            }

            else -> {
                // Row taps pass false to showNoticeDetail and, unlike actions 0 to 4, do not
                // dismiss the settings dialog or report analytics.
                activity.showNoticeDetail(notice, false)
            }
        }
    }

    /**
     * Takes the activity first and forwards to the primary constructor in notice, activity, action
     * order.
     */
    constructor(
        activity: NoticeListActivity, notice: NoticeModel?, action: Int
    ) : this(notice, activity, action)
}
