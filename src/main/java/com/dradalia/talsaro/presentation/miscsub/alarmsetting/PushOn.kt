package com.dradalia.talsaro.presentation.miscsub.alarmsetting

/** 알람 설정 디스플레이 설정 */
data class PushOn(val enabled: Boolean ) : AlarmSettingState()
