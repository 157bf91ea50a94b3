/*
 * Alarm setting state with nullable night-off start and end times as text.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

data class NightOffTime(
    val startTime: String?,
    val endTime: String?
) : AlarmSettingState()
