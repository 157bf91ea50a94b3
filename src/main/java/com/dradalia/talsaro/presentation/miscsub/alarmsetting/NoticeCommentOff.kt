package com.dradalia.talsaro.presentation.miscsub.alarmsetting

/** 소식자에 대한 알림 받지 않기 디스플레이 설정 */
data class NoticeCommentOff(val enabled: Boolean) : AlarmSettingState()
