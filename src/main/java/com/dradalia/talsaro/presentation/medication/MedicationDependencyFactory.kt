/*
 * Builds one of two collaborators for MedicationWriteActivity, chosen by kind, and each one reads
 * the activity's model and repositories at the moment it is invoked.
 */
package com.dradalia.talsaro.presentation.medication

import app.article.ArticleHelper
import com.dradalia.talsaro.presentation.SendingTypeWritingController
import com.dradalia.talsaro.widget.AddedDateScheduleDialog

class MedicationDependencyFactory(private val activity: MedicationWriteActivity, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 yields the sending-type controller. Any other kind yields the schedule dialog, whose
     * MedicationWriteCallbacks of kind 3 writes the picked Calendar into the sending-type layout's
     * scheduledTime.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> SendingTypeWritingController(activity, activity.medication, activity.draftArchive, activity)
        else -> AddedDateScheduleDialog(
            activity,
            activity.roleInfoRepository.amIParent(),
            activity.memberInfoRepository.myId,
            activity.centerInfoRepository.isKoreaCenter,
            activity.userPreference.getBoardCustomScheduledTime(ArticleHelper.getCurrentActivityType(MedicationWriteActivity::class.java.simpleName)),
            MedicationWriteCallbacks(activity, 3),
        )
    }
}
