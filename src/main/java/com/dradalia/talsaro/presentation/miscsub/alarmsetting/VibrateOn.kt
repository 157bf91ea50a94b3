package com.dradalia.talsaro.presentation.miscsub.alarmsetting

/** 알림 진동 디스플레이 설정 */
data class VibrateOn(val enabled: Boolean) : AlarmSettingState()
