package com.dradalia.talsaro.datacall.consultation

import android.view.View
import app.databinding.ActivityConsultationSettingBinding

// Opens the time picker for the start time field (kind 0) or the end time field
class TimeFieldClickListener(
    private val activity: ConsultationSettingActivity,
    private val binding: ActivityConsultationSettingBinding,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every kind other than 0 targets the end time field, through the same picker method as
        // the start field.
        if (kind != 0) {
            val companionObject = ConsultationSettingActivity.Companion
            activity.showStartTimePicker(binding.tvEndTime)
            return
        }

        val companionObject = ConsultationSettingActivity.Companion
        activity.showStartTimePicker(binding.tvStartTime)
    }
}
