/*
 * Handles the answer from the reset-notification popup for AppAlarmSettingFragment. Type 0 deletes
 * the notification channels and rebuilds them from the fragment's localized names and
 * descriptions. It then shows a completion toast and reports an "ok" event. Any other type only
 * reports "no".
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import com.dradalia.talsaro.StringResourceIds

class ResetNotificationListener(
    private val type: Int,
    private val fragment: AppAlarmSettingFragment,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when(type) {
            0 -> {
                // The cast throws ClassCastException if a type-0 result is not a String. The value
                // itself is not used.
                result as String
                // Deleting first means the channels are rebuilt with the current strings.
                fragment.notificationChannelUtil.deleteNotificationChannel()

                fragment.notificationChannelUtil.initNotificationChannel(
                    fragment.getString(StringResourceIds.channel_name_default),
                    fragment.getString(StringResourceIds.channel_description_default),
                    fragment.getString(StringResourceIds.channel_name_comment),
                    fragment.getString(StringResourceIds.channel_description_comment),
                    fragment.getString(StringResourceIds.channel_name_system),
                    fragment.getString(StringResourceIds.channel_description_system),
                    fragment.getString(StringResourceIds.channel_name_progressbar),
                    fragment.getString(StringResourceIds.channel_description_progressbar),
                    fragment.getString(StringResourceIds.channel_name_manner_mode),
                    fragment.getString(StringResourceIds.channel_description_manner_mode),
                    fragment.getString(StringResourceIds.channel_name_manner_mode_comment),
                    fragment.getString(StringResourceIds.channel_name_app_foreground),
                    fragment.getString(StringResourceIds.channel_description_app_foreground),
                    fragment.getString(StringResourceIds.connecting_call_channel_name),
                )

                fragment.showToast(StringResourceIds.completed_Init)
                fragment.reportGaEvent("popup", "ok", "resetNotification", 0L)
            }
            else -> {
                // Any other type must deliver a Boolean, or the cast throws.
                result as Boolean
                fragment.reportGaEvent("popup", "no", "resetNotification", 0L)
            }
        }
    }
}
