/*
 * Handles taps on the alarm switch by reading its checked state and taking one of two paths. When
 * unchecked, it shows a notice bottom sheet whose confirm button leads to onConfirm, and it
 * reports an analytics event. When checked, it opens a confirmation popup whose confirm button
 * runs a deferred action built from the binding, both alarm callbacks and the layout. The layout's
 * alarmNoticeDialog field is the shared state that stops a second sheet from opening while one is
 * showing.
 */
package com.dradalia.talsaro.ads.custom

import analytics.DeferredAction
import analytics.GoogleAnalyticsTracker
import android.view.View
import app.databinding.BenefitQuestionAlarmBinding
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.widget.ads.AlarmNoticeBottomSheet

class AlarmSwitchClickListener(
    private val binding: BenefitQuestionAlarmBinding,
    private val layout: BenefitQuestionAlarmSettingLayout,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val onAlarmOn: () -> Unit,
    private val onAlarmOff: () -> Unit,
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        val checked = this.binding.swAlarm.isChecked
        if (!checked) {
            // onConfirm is wrapped here so it can be passed to the sheet's confirm listener.
            val confirmAction = BenefitChildIterator(1, this.onConfirm)
            val alarmNoticeDialog = this.layout.alarmNoticeDialog
            // Only one notice sheet at a time
            if (alarmNoticeDialog == null || !alarmNoticeDialog.isShowing) {
                val bottomSheet = AlarmNoticeBottomSheet(this.layout.context, this.message)
                bottomSheet.setOnConfirmClickListener(BenefitSupplierFunction(confirmAction, 0))
                // Storing the sheet on the layout is what lets the showing check above find it on
                // the next tap.
                this.layout.alarmNoticeDialog = bottomSheet
                bottomSheet.show()
            }
            // This event is reported on every unchecked tap, even when no new sheet opens because
            // one is already showing.
            GoogleAnalyticsTracker.reportEvent("혜택_브릿지페이지", "혜택_브릿지페이지_퀴즈알림설정_알림받기")
        } else {
            // Nothing changes when this is built; the action only runs if the popup's confirm
            // button is pressed, and the cancel button just closes the popup.
            val turnOffAction = DeferredAction(3, this.binding, this.onAlarmOn, this.onAlarmOff, this.layout)
            PopupBuilder().with(this.layout.context)
                .description(this.layout.context.getString(StringResourceIds.benefit_alarm_off_alert_description))
                .setCenterDescriptionGravity(true)
                .confirmBackgroundColor(ColorResourceIds.r500)
                .confirm(this.layout.context.getString(StringResourceIds.benefit_alarm_off_alert_confim_button)) {
                    // The turn-off action runs before its analytics event is reported.
                    turnOffAction.invoke()
                    GoogleAnalyticsTracker.reportEvent(
                        "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0",
                        "\ud61c\ud0dd_\ube0c\ub9bf\uc9c0\ud398\uc774\uc9c0_\ud034\uc988\uc54c\ub9bc\ub044\uae30"
                    )
                }
                .cancel(this.layout.context.getString(StringResourceIds.close))
                .build()
                .show()
        }
    }
}
