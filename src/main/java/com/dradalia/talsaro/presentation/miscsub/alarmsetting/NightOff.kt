/*
 * Alarm setting state that carries whether night-off is switched on.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

data class NightOff(val enabled: Boolean) : AlarmSettingState()
