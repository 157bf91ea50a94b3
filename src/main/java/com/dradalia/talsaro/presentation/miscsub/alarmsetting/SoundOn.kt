package com.dradalia.talsaro.presentation.miscsub.alarmsetting

/** 알림 소리 디스플레이 설정 */
data class SoundOn(val enabled: Boolean) : AlarmSettingState()
