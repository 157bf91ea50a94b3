/*
 * Flips one of three notification switches in the fragment's view model, chosen by the listener's
 * index, then sends all three values to the server through updatePushSetting and reports an
 * analytics event. Each branch follows the same order: toggle the flag, push the settings, then
 * log a label built from the new value.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting

import analytics.GoogleAnalyticsTracker
import android.view.View
import com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingFragment.Companion.toOnOffLabel

/**
 * The index is fixed per listener, so each switch needs its own instance. Any value other than 0
 * or 1, including a negative one, falls into the class end branch.
 */
class NotificationSwitchClickListener(
    private val fragment: SimpleAttdNotificationSettingFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: keypad notification, 1: class attendance notification, otherwise: class end notification
        when (index) {
            0 -> {
                val sfKeypadSettingNotification = fragment.viewModel.sfKeypadSettingNotification
                // The flip must come before updatePushSetting, because that call copies all three
                // flag values into the request it sends.
                sfKeypadSettingNotification.value = !sfKeypadSettingNotification.value
                fragment.viewModel.updatePushSetting()
                // The label is built from the value after the flip. For example, turning the
                // switch on passes true to toOnOffLabel.
                GoogleAnalyticsTracker.reportEvent(
                    "출석부_설정_출결알림설정",
                    "출석부_설정_출결알림설정_키패드출결알림설정_".toOnOffLabel(sfKeypadSettingNotification.value)
                )
            }
            1 -> {
                val sfClassAttendanceNotification = fragment.viewModel.sfClassAttendanceNotification
                sfClassAttendanceNotification.value = !sfClassAttendanceNotification.value
                fragment.viewModel.updatePushSetting()
                GoogleAnalyticsTracker.reportEvent(
                    "출석부_설정_출결알림설정",
                    "출석부_설정_출결알림설정_출석입력시알림설정_".toOnOffLabel(sfClassAttendanceNotification.value)
                )
            }
            else -> {
                // Same steps as the branches above, applied to the class end flag.
                val sfClassEndNotification = fragment.viewModel.sfClassEndNotification
                sfClassEndNotification.value = !sfClassEndNotification.value
                fragment.viewModel.updatePushSetting()
                GoogleAnalyticsTracker.reportEvent(
                    "출석부_설정_출결알림설정",
                    "출석부_설정_출결알림설정_수업종료입력시알림설정_".toOnOffLabel(sfClassEndNotification.value)
                )
            }
        }
    }
}
