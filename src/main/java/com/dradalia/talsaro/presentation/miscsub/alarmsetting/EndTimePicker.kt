/*
 * Alarm setting state that carries a chosen end time as text.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

data class EndTimePicker(val time: String) : AlarmSettingState()
