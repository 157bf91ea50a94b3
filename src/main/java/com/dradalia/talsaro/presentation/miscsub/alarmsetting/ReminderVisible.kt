/*
 * State carrying whether the reminder setting entry should be shown.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

data class ReminderVisible(val enabled: Boolean) : AlarmSettingState()
