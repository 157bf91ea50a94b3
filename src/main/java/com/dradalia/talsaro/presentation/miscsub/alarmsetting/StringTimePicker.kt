/*
 * State carrying the stored night-off start time for opening a picker.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

data class StringTimePicker(val time: String) : AlarmSettingState()
