/*
 * Fills in the report archive list with its empty-state texts and images, dialog wording and
 * analytics screen names. Item taps are routed by fragmentType: draft items open the write screen
 * and scheduled items open the read screen. Before the write screen opens, role and child checks
 * can stop the launch and show a dialog or toast instead. Both screens are started through
 * listActivity with request code 0.
 */
package com.dradalia.talsaro.presentation.report

import android.content.Intent
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.repository.ClassRepository
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveConstants.ARCHIVE_DATA
import com.dradalia.talsaro.archive.ArchiveConstants.ORIGINAL_BOARD_CLASS_NAME
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import javax.inject.Inject
import util.StringHelper

class ReportListFragment : ReportArchiveListFragmentBase() {

    /**
     * Injected; it must be set before goToWriteActivity runs, or reading this lateinit property
     * throws.
     */
    @Inject
    lateinit var classListRepository: ClassRepository

    override fun getDraftEmptyMessage(): CharSequence {
        return getString(R.string.outgoing_empty_title_desc)
    }

    override fun getHolderLayoutRes(): Int {
        return R.layout.item_report_draft
    }

    override fun getDraftEmptyImg(): Int {
        return R.drawable.vic_empty_draft
    }

    override fun getScheduledEmptyMessage(): CharSequence {
        return listActivity.getString(R.string.scheduled_empty_desc)
    }

    override fun getScheduledEmptyImg(): Int {
        return R.drawable.vic_empty_schedule
    }

    /**
     * The count comes from selectedQueue.size, so three selected items put 3 into whichever string
     * isPossibleNoticeTalk selects.
     */
    override fun getScheduledSendDialogText() =
        if (allInfoUseCase.isPossibleNoticeTalk()) getString(R.string.cancel_and_send_scheduled_count_and_kakaotalk_alert, selectedQueue.size) else getString(R.string.cancel_and_send_scheduled_count, selectedQueue.size)

    override fun getSendAskText() =
        if (allInfoUseCase.isPossibleNoticeTalk()) getString(R.string.send_draft_now_ask_and_kakaotalk_alert) else getString(R.string.send_now_ask)

    override fun isCommentPossible(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        // Any fragmentType other than "draft" or "scheduled" gets an empty screen name.
        return when(fragmentType){
            "draft" -> "알림장_보관함_임시보관함"
            "scheduled" -> "알림장_보관함_예약발송함"
            else-> ""
        }
    }

    /**
     * A tap does nothing for other fragment types, and the cast throws if the adapter item is not
     * an ArchiveModel.
     */
    override fun readItem(position: Int) {
        if (fragmentType == "draft") {
            goToWriteActivity(adapter.getItem(position) as ArchiveModel)
        } else if (fragmentType == "scheduled") {
            goToReadActivity(adapter.getItem(position) as ArchiveModel)
        }
    }

    override fun goToWriteActivity(model: ArchiveModel?, isOtherActivity: Boolean) {

        // Only the first matching branch runs. For a non-parent whose class list is not empty and
        // whose myBabyCount is nonzero, the branch ends without returning, so the child-count and
        // confirmation checks are skipped and the write screen opens.
        when {
            !roleInfoRepository.amIParent() -> {
                if(classListRepository.isEmpty){
                    // Confirming hands control to ReportNavigationHandler with id 0; the
                    // invite-only case below uses id 1.
                    ConfirmDialogBuilder()
                        .with(activity)
                        .content(R.string.no_registered_kids_register_class_and_invite_users)
                        .cancel(R.string.cancel)
                        .confirm(R.string.confirm, ReportNavigationHandler(this@ReportListFragment, 0))
                        .build()
                        .show()
                    return
                } else if (allInfoUseCase.myBabyCount==0){
                    ConfirmDialogBuilder()
                        .with(activity)
                        .content(R.string.no_registered_kids_invite_users)
                        .cancel(R.string.cancel)
                        .confirm(R.string.confirm, ReportNavigationHandler(this@ReportListFragment, 1))
                        .build()
                        .show()
                    return
                }
            }
            // Reached only when the user is a parent; with no children it shows a toast and opens
            // nothing.
            allInfoUseCase.babyCount == 0 -> {
                showToast(R.string.no_registered_kids, 3)
                return
            }
            // Reached only for a parent with at least one child whose selected child is not yet
            // confirmed.
            !roleInfoRepository.isSelectedBabyConfirmed() -> {
                val noNurseryMessage = getString(R.string.kid_has_no_nursery)
                val centerName = centerInfoRepository.centerName
                // When a center name is present the waiting message includes it; otherwise the
                // generic no-nursery message is used.
                val message =
                    if (StringHelper.isNotNull(centerName)) getString(R.string.waiting_to_accept_by_nursery, centerName) else noNurseryMessage
                showToast(message, 3)
                return
            }
        }

        // With a null model, as for a new post, boardItem is null and both extras below are put as
        // null strings.
        val boardItem = model?.getArchiveObject(allInfoUseCase.userNickname2)?.apply { setToNewPost() }
        val intent = Intent(listActivity, ReportWriteActivity::class.java).apply {
            putExtra("draftItem", model?.toJson())
            putExtra("board_item", boardItem?.toJson())
        }
        // The result comes back to listActivity, not to this fragment.
        listActivity.startActivityForResult(intent, 0)
    }


    override fun goToReadActivity(archiveModel: ArchiveModel) {

        // Archives of type "report_comment" open the comment detail and carry ReportReadActivity
        // as the board class; all other types open ReportReadActivity by post id in schedule mode.
        val intent = if (archiveModel.type == "report_comment") {
            Intent(listActivity, ScheduledCommentDetailActivity::class.java).apply {
                putExtra(ARCHIVE_DATA, archiveModel.toJson())
                putExtra(ORIGINAL_BOARD_CLASS_NAME, ReportReadActivity::class.java)
                putExtra("isEnablePageScroll", false)
            }
        } else {
            Intent(listActivity, ReportReadActivity::class.java).apply {
                putExtra("schedule", true)
                putExtra("wr_id", archiveModel.id.toLong())
                putExtra("isEnablePageScroll", false)
            }
        }
        // Adds the base class's content-id extras to whichever intent was built, before it is
        // launched.
        putContentIdsTo(intent)
        listActivity.startActivityForResult(intent, 0)
    }

    /**
     * Because the companion extends ArchiveListFragmentFactory, the factory's members can be
     * called through ReportListFragment itself.
     */
    companion object : ArchiveListFragmentFactory()
}
