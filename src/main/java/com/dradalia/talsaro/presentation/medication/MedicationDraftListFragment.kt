/*
 * Fragment behind the medication archive's "draft" and "scheduled" tabs, with fragmentType
 * choosing the behaviour. It supplies the tab's empty-state texts and images, row layout, screen
 * names and dialog texts. It routes row taps: draft rows reopen in MedicationWriteActivity after
 * role and child checks, and scheduled rows open read-only in MedicationReadActivity. Both screens
 * are started for result with request code 0 from listActivity. Before a draft is sent,
 * prepareSendModel stamps the current date on it.
 */
package com.dradalia.talsaro.presentation.medication

import android.content.Intent
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.draftbox.ArchiveSend
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import java.util.Calendar

class MedicationDraftListFragment : MedicationArchiveListFragmentBase() {
    /**
     * Returns false, so this list never offers commenting on its items.
     */
    override fun isCommentPossible(): Boolean =
        false

    /**
     * Opens an item read-only, with the "schedule" flag on and page scrolling off. The item id is
     * converted to Long under "wr_id", and putContentIdsTo adds the base class's content ids
     * before launch.
     */
    override fun goToReadActivity(archiveModel: ArchiveModel) {
        val goToReadIntent = Intent(listActivity, MedicationReadActivity::class.java)
        goToReadIntent.putExtra("schedule", true)
        goToReadIntent.putExtra("isEnablePageScroll", false)
        goToReadIntent.putExtra("wr_id", archiveModel.id.toLong())
        putContentIdsTo(goToReadIntent)
        listActivity.startActivityForResult(goToReadIntent, 0)
    }

    override fun getDraftEmptyMessage(): CharSequence =
        getString(StringResourceIds.medication_draft_empty_desc)
    override fun getScheduledEmptyMessage(): CharSequence {
        return listActivity.getString(StringResourceIds.medication_scheduled_empty_desc)
    }
    override fun getDraftEmptyImg(): Int =
        DrawableResourceIds.vic_empty_pharmacy_64
    override fun getScheduledEmptyImg(): Int =
        DrawableResourceIds.vic_empty_pharmacy_schedule_64
    override fun getHolderLayoutRes(): Int =
        LayoutResourceIds.item_medication_draft

    /**
     * Maps fragmentType to a fixed screen name per tab. Any other value, including null, yields an
     * empty string.
     */
    override fun getScreenName(): String {
            val fragmentType = fragmentType
            if ("draft" == fragmentType) {
                return "투약의뢰서_보관함_임시보관함"
            } else if ("scheduled" == fragmentType) {
                return "투약의뢰서_보관함_예약발송함"
            }
            return ""
        }

    /**
     * Fills in the number of selected items and today's date in the date_Md2 pattern; for example,
     * three selected items give a count of 3.
     */
    override fun getScheduledSendDialogText(): String =
        getString(StringResourceIds.send_scheduled_medication, selectedQueue.size, DateTimeHelper.format(Calendar.getInstance(), getString(StringResourceIds.date_Md2)))

    /**
     * Guard chain, checked in order: a non-parent only gets a list reload; a parent with zero
     * children gets a toast; a parent whose selected child is unconfirmed gets a toast. That toast
     * names the center when a center name exists and otherwise uses the no-nursery text. Only when
     * all checks pass is the write screen launched.
     */
    override fun goToWriteActivity(model: ArchiveModel?, isOtherActivity: Boolean) {
        val isParent = (roleInfoRepository as MyRoleRepositoryImpl).amIParent()
        if (!isParent) {
            reloadList()
            return
        } else if ((allInfoUseCase as SessionInfoUseCaseImpl).babyCount == 0) {
            showToast(StringResourceIds.no_registered_kids, 3)
            return
        } else if (!(roleInfoRepository as MyRoleRepositoryImpl).isSelectedBabyConfirmed) {
            val temp = getString(StringResourceIds.kid_has_no_nursery)
            val centerName = (centerInfoRepository as CenterInfoRepositoryImpl).centerName
            showToast(if (StringHelper.isNotNull(centerName)) getString(StringResourceIds.waiting_to_accept_by_nursery, centerName) else temp, 3)
            return
        }
        val archiveIntent = Intent(listActivity, MedicationWriteActivity::class.java)
        // A non-null model that converts for the current nickname sends both the draft JSON and
        // the board JSON. A null model, or a failed conversion, sends only the host activity's
        // latest id under "wr_id".
        val boardModel = model?.getArchiveObject((allInfoUseCase as SessionInfoUseCaseImpl).userNickname2)
        if (boardModel != null) {
            // model cannot be null here, because boardModel was derived from it.
            archiveIntent.putExtra("draftItem", model!!.toJson())
            archiveIntent.putExtra("board_item", boardModel.toJson())
        } else {
            archiveIntent.putExtra("wr_id", (listActivity as MedicationArchiveListActivity).getLatestId())
        }
        listActivity.startActivityForResult(archiveIntent, 0)
    }

    /**
     * Overwrites date_medicated with the current date string, so the sent item carries today's
     * date whatever date the draft held; the same object is returned.
     */
    override fun prepareSendModel(archiveSendModel: ArchiveSend): ArchiveSend {
        archiveSendModel.date_medicated = DateHelper.getCurrentDateString()
        return archiveSendModel
    }

    override fun getSendAskText(): String =
        getString(StringResourceIds.draft_send_now_medication, DateHelper.getCurrentDateString(getString(StringResourceIds.date_long_Md)))

    /**
     * Draft rows check the children count first and check confirmation only for parents. A
     * non-parent who has children therefore reaches goToWriteActivity, which then only reloads the
     * list. Scheduled rows go straight to the read screen, and any other type does nothing.
     */
    override fun readItem(position: Int) {
        val fragmentType = fragmentType
        if ("draft" == fragmentType) {
            if ((allInfoUseCase as SessionInfoUseCaseImpl).babyCount == 0) {
                showToast(StringResourceIds.no_registered_kids, 3)
                return
            }
            if ((roleInfoRepository as MyRoleRepositoryImpl).amIParent() && !(roleInfoRepository as MyRoleRepositoryImpl).isSelectedBabyConfirmed) {
                val temp = getString(StringResourceIds.kid_has_no_nursery)
                val centerName = (centerInfoRepository as CenterInfoRepositoryImpl).centerName
                showToast(if (StringHelper.isNotNull(centerName)) getString(StringResourceIds.waiting_to_accept_by_nursery, centerName) else temp, 3)
                return
            }
            goToWriteActivity(adapter.getItem(position) as ArchiveModel)
        } else if ("scheduled" == fragmentType) {
            goToReadActivity(adapter.getItem(position) as ArchiveModel)
        }
    }

    /**
     * The companion inherits ArchiveFragmentFactory, so its members are reached through the class
     * name.
     */
    companion object : ArchiveFragmentFactory()
}
