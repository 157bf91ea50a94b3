/*
 * One click listener class serves three buttons on the medication list screen, selected by the
 * clickType given at construction. Type 0 starts writing a medication request after role and child
 * checks. Type 1 opens the child selection popup. Any other value opens the failed-upload list.
 * Every branch first ignores the click while the activity is finishing or showing progress.
 */
package com.dradalia.talsaro.presentation.medication

import android.content.Intent
import android.view.View
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.presentation.popup.ChildSelectPopup
import com.dradalia.talsaro.upload.UploadFailedListDialog
import util.StringHelper
import java.io.Serializable

class MedicationListClickListener(val activity: MedicationListActivity, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                if (activity.isFinishing || activity.isProgressShowing()) {
                    return
                }

                // Same order of checks as the draft fragment: non-parent, then zero children, then
                // an unconfirmed selected child. The toast names the center when its name is
                // non-empty.
                val isParent = (activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()
                if (!isParent) {
                    activity.reloadList()
                    return
                } else if ((activity.allInfoUseCase as SessionInfoUseCaseImpl).babyCount == 0) {
                    activity.showToast(StringResourceIds.no_registered_kids, 3)
                    return
                } else if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent() && !(activity.roleInfoRepository as MyRoleRepositoryImpl).isSelectedBabyConfirmed) {
                    val centerName = (activity.centerInfoRepository as CenterInfoRepositoryImpl).centerName
                    val temp = if (StringHelper.isNotNull(centerName)) centerName else null
                    activity.showToast(
                        if (temp != null)
                            activity.getString(StringResourceIds.waiting_to_accept_by_nursery, temp)
                        else activity.getString(StringResourceIds.kid_has_no_nursery), 3)
                    return
                }

                val archiveIntent = Intent(activity, MedicationWriteActivity::class.java)

                // When the list is non-empty, the first item's id is passed as "wr_id". An empty
                // list adds no extra.
                val medicationList = activity.mMedicationList
                if (medicationList.isNotEmpty()) {
                    val medication= medicationList.getOrNull(0)
                    archiveIntent.putExtra("wr_id", medication?.id as Serializable?)
                }
                activity.archiveLauncher.launch(archiveIntent)
            }
            1 -> {
                if (activity.isFinishing || activity.isProgressShowing()) {
                    return
                }

                // The popup receives the current class, child and children count; the selection is
                // handled by MedicationKidSelectCallback.
                ChildSelectPopup.show(activity, activity.classNo, activity.childNo, (activity.allInfoUseCase as SessionInfoUseCaseImpl).babyCount, activity.enrollmentListRepository, MedicationKidSelectCallback(activity))
            }
            else ->
            {
                if (activity.isFinishing || activity.isProgressShowing()) {
                    return
                }

                // Shows the medication failed-upload list, which can launch through
                // archiveLauncher; cancelling it runs MedicationUploadCancelListener.
                UploadFailedListDialog(activity, activity.archiveLauncher, UploadFailType.MEDICATION, 1806, MedicationUploadCancelListener(activity)).show()

            }
        }
    }
}
