/*
 * Applies a saved alarm state to the tracker button flow and the current model, closes an open
 * alarm sheet, then shows an on or off toast.
 */
package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.R

internal suspend fun PopupQuestionView.onAlarmSaved(isTurnOnAlarm: Boolean){
    binding.layoutVictoryTracker.alarmButtonStateFlow.value = isTurnOnAlarm
    currentModel?.benefitDetail?.isUserSetAlarm = isTurnOnAlarm

    // Sheets stay open when the alarm is turned off or notifications are blocked, and only the
    // tracker sheet closes if both are showing.
    if (isTurnOnAlarm && isNotificationAllowed()) {
        if( binding.layoutVictoryTracker.benefitAlarmBottomSheet?.isShowing == true) {
            binding.layoutVictoryTracker.dismissBenefitAlarmBottomSheet()
        }else if( binding.layoutSettings.benefitAlarmBottomSheet?.isShowing == true) {
            binding.layoutSettings.dismissBenefitAlarmBottomSheet()
        }
    }
    showQuizAlarmToastMessage(
        messageResId = if (isTurnOnAlarm)
            R.string.benefit_quiz_alarm_on_toast_message
        else
            R.string.benefit_quiz_alarm_off_toast_message
    )
}
