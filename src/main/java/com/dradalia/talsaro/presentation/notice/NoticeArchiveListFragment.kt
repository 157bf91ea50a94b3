/*
 * Lists a notice board's drafts or scheduled posts on top of ArchiveListFragment, filling in the
 * notice-specific hooks that class calls. Tapping a row goes through readItem. Drafts reopen in a
 * writer and scheduled items open a read screen. Every launch uses
 * listActivity.startActivityForResult with request code 0, so results reach the hosting activity.
 * Empty-state texts and images, row layout, screen name and dialog text are fixed per list type or
 * role, and writing is blocked while the class list store is empty.
 */
package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.repository.ClassRepository
import android.content.Intent
import android.os.Bundle
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ArchiveConstants
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NoticeArchiveListFragment : Hilt_NoticeArchiveListFragment() {
    /**
     * Hilt fills this. goToWriteActivity casts it to ClassListStore, so the bound instance must be
     * of that type or the cast throws.
     */
    @Inject
    lateinit var classListRepository: ClassRepository

    companion object {
        /**
         * Stores the list type under the "fragmentType" argument key. readItem and getScreenName
         * compare fragmentType only with "draft" and "scheduled"; with any other value, taps do
         * nothing and the screen name is empty.
         */
        fun newInstance(fragmentType: String): ArchiveListFragment {
            val fragment = NoticeArchiveListFragment()
            val bundle = Bundle()
            bundle.putString("fragmentType", fragmentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Drafts pass isOtherActivity false, so the writer is picked by the draft's own survey flag
     * alone.
     */
    override fun readItem(position: Int) {
        if (fragmentType == "draft")
            goToWriteActivity(adapter.getItem(position) as ArchiveModel, false)

        else if (fragmentType == "scheduled")
            goToReadActivity(adapter.getItem(position) as ArchiveModel)
    }

    override fun goToReadActivity(archiveModel: ArchiveModel) {
        // A "notice_comment" archive opens the comment detail screen with the whole archive as
        // JSON and NoticeReadActivity as the board class. Every other type opens
        // NoticeReadActivity in schedule mode, with the archive id as wr_id.
        val intent = if (archiveModel.type == "notice_comment") {
            Intent(listActivity, ScheduledCommentDetailActivity::class.java).apply {
                putExtra("isEnablePageScroll", false)
                putExtra(ArchiveConstants.ARCHIVE_DATA, archiveModel.toJson())
                putExtra(ArchiveConstants.ORIGINAL_BOARD_CLASS_NAME, NoticeReadActivity::class.java)
                if (archiveModel.commentExInfo?.isSurvey == true) {
                    putExtra("isSurveyNotice", true)
                }
            }
        } else {
            Intent(listActivity, NoticeReadActivity::class.java).apply {
                putExtra("schedule", true)
                putExtra("isEnablePageScroll", false)
                putExtra("wr_id", archiveModel.id.toLong())
                // This is a hard cast: the archive object built for the user's nickname must be a
                // NoticeModel, or a ClassCastException is thrown.
                val boardModel = archiveModel.getArchiveObject((allInfoUseCase as SessionInfoUseCaseImpl).getUserNickname2()) as NoticeModel
                if (boardModel.isSurveyNotice()) {
                    putExtra("isSurveyNotice", true)
                }
            }
        }
        putContentIdsTo(intent)
        listActivity.startActivityForResult(intent, 0)
    }

    override fun getDraftEmptyMessage(): CharSequence {
        return getString(StringResourceIds.notice_draft_empty_desc)
    }

    override fun getDraftEmptyImg(): Int {
        return DrawableResourceIds.vic_empty_draft
    }

    override fun getScheduledEmptyMessage(): CharSequence {
        // Parents get the comment-scheduled empty text; every other role gets the notice one.
        return if ((roleInfoRepository as MyRoleRepositoryImpl).amIParent()) {
            listActivity.getString(StringResourceIds.notice_comment_scheduled_empty_desc)
        } else {
            listActivity.getString(StringResourceIds.notice_scheduled_empty_desc)
        }
    }

    override fun getScheduledEmptyImg(): Int {
        return DrawableResourceIds.vic_empty_schedule
    }

    override fun getScheduledSendDialogText(): String {
        // With 3 rows selected, selectedQueue.size passes 3 as the format argument.
        return getString(StringResourceIds.cancel_and_send_scheduled_count, selectedQueue.size)
    }

    override fun goToWriteActivity(model: ArchiveModel?, isOtherActivity: Boolean) {
        // With no classes, a confirm dialog is shown only while attached to an activity, and
        // nothing is launched either way.
        if ((classListRepository as ClassListStore).size() == 0) {
            activity?.let {
                ConfirmDialog.show(it, StringResourceIds.no_class_register_class, NoticeReadLambda(this, 0))
            }
            return
        }
        val archiveObj = model?.getArchiveObject((allInfoUseCase as SessionInfoUseCaseImpl).getUserNickname2())
        // A null model, or an archive object that is not a NoticeModel, leaves nModel null. Both
        // extras may then be null, and NoticeWriteActivity is used unless isOtherActivity is true.
        val nModel = archiveObj as? NoticeModel
        // setToNewPost runs before toJson, so board_item carries the already-converted post.
        nModel?.setToNewPost()
        // Survey notices are opened in the poll writer
        val intent = if ((nModel != null && nModel.isSurveyNotice) || isOtherActivity) {
            Intent(listActivity, PollWriteActivity::class.java)
        } else {
            Intent(listActivity, NoticeWriteActivity::class.java)
        }
        intent.putExtra("draftItem", model?.toJson())
        intent.putExtra("board_item", nModel?.toJson())
        listActivity.startActivityForResult(intent, 0)
    }

    override fun getHolderLayoutRes(): Int {
        return LayoutResourceIds.item_notice_draft
    }

    override fun getScreenName(): String {
        if (fragmentType == "draft") {
            return "공지사항_보관함_임시보관함"
        } else if (fragmentType == "scheduled") {
            return "공지사항_보관함_예약발송함"
        }
        return ""
    }

    override fun isCommentPossible(): Boolean {
        return true
    }
}
