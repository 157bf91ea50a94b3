/*
 * Checks the consultation settings form when save is clicked. If every check passes, it builds a
 * ConsultationSettingInfo from the current views and hands it to the activity's view model. The
 * checks run in order: a day is selected, both times are present, the consultation text is
 * present, and the start is not after the end. The first failing check shows one toast and
 * returns.
 */
package com.dradalia.talsaro.datacall.consultation

import android.view.View
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.R
import util.DateHelper

class ConsultationSettingSaveClickListener(private val activity: ConsultationSettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        GoogleAnalyticsTracker.reportEvent(activity.getTrackScreenName(), "키노링크_원상담시간설정_저장")
        val binding = activity.binding

        if (!binding.tvSunday.isSelected && !binding.tvMonday.isSelected && !binding.tvTuesday.isSelected &&
                !binding.tvWednesday.isSelected && !binding.tvThursday.isSelected && !binding.tvFriday.isSelected &&
                !binding.tvSaturday.isSelected
        ) {
            // The shared not-input template is filled with the day label here, and the next two
            // checks fill it with their own labels.
            activity.showToast(activity.getString(R.string.consultation_toast_not_input).format(activity.getString(R.string.consultation_set_day)))
            return
        }
        if (binding.tvStartTime.text.isNullOrEmpty() || binding.tvEndTime.text.isNullOrEmpty()) {
            activity.showToast(activity.getString(R.string.consultation_toast_not_input).format(activity.getString(R.string.consultation_set_time)))
            return
        }
        if (binding.etConsultInfo.text.isNullOrEmpty()) {
            activity.showToast(activity.getString(R.string.consultation_toast_not_input).format(activity.getString(R.string.consultation_consult_info)))
            return
        }

        // Both times are parsed as HH:mm. A start strictly after the end, such as 18:00 against
        // 09:00, is rejected, but equal times pass. A null start parse makes the safe call yield
        // null, which is not true, so the save proceeds.
        if (DateHelper.getCalendar(binding.tvStartTime.text.toString(), "HH:mm")?.after(DateHelper.getCalendar(binding.tvEndTime.text.toString(), "HH:mm")) == true) {
            activity.showToast(activity.getString(R.string.consultation_time_incorrect))
            return
        }

        // The day flags go Monday through Sunday here, unlike the Sunday-first check above. The id
        // and the emergency contact id come from the view model's current state.
        activity.viewModel.onClickSave(ConsultationSettingInfo(
                activity.viewModel.currentId,
                binding.tvMonday.isSelected,
                binding.tvTuesday.isSelected,
                binding.tvWednesday.isSelected,
                binding.tvThursday.isSelected,
                binding.tvFriday.isSelected,
                binding.tvSaturday.isSelected,
                binding.tvSunday.isSelected,
                binding.tvStartTime.text.toString(),
                binding.tvEndTime.text.toString(),
                binding.etConsultInfo.text.toString(),
                activity.viewModel.currentEmergencyContact?.id,
                null,
                false
        ))
    }
}
