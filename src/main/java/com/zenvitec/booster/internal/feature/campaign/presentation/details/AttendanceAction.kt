/*
 * Wraps an attendance campaign as a no-argument callback; invoking it asks the activity's view
 * model to act on the attendance component's action URL.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType

internal class AttendanceAction(private val activity: CampaignActivity,
                                private val attendance: CampaignType.Attendance
    ): () -> Unit {
    override fun invoke() {
        performAttendanceAction()
    }

    fun performAttendanceAction() {
        with(activity) {
            viewModel.actionCampaign(attendance.component.action.actionUrl)
        }
    }
}
