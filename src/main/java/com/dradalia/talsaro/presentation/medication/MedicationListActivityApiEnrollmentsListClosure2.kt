package com.dradalia.talsaro.presentation.medication

import android.view.View
import android.view.animation.AnimationUtils
import com.dradalia.talsaro.manager.AcademyTextUtil

/**
 * Updates the select-kid button. It fades in the first time it is shown and
 * is made visible when the enrollment list is not empty. It is then enabled
 * and gets its "view all" label.
 */
internal class MedicationListActivityApiEnrollmentsListClosure2(
    private val activity: MedicationListActivity,
) : suspend (Boolean, String?) -> Boolean {
    override suspend operator fun invoke(success: Boolean, source: String?) : Boolean{
        // The fade-in plays only while the button is not shown, so repeated calls do not restart
        // it; isShown is also false when an ancestor is hidden.
        if (!activity.binding.btnSelectKid.isShown) {
            activity.binding.btnSelectKid.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    com.dradalia.talsaro.AnimResourceIds.fade_in
                )
            )
            activity.binding.btnSelectKid.visibility = View.VISIBLE
        }

        // An empty enrollment list leaves the visibility as it was, which is already visible if
        // the block above ran.
        if (!activity.enrollmentListRepository.isEmpty()) {
            activity.binding.btnSelectKid.visibility = View.VISIBLE
        }

        // Runs on every call, whatever the success flag or source; the result is always true.
        activity.binding.btnSelectKid.isEnabled = true
        activity.binding.btnSelectKid.text =
            AcademyTextUtil.changeTextChildToMember(com.dradalia.talsaro.StringResourceIds.view_all_baby)
        return true
    }
}
