package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 알림 발송 화면으로 이동 (설문 여부와 열람/미열람 수 포함)
 */
data class GoSendAlarmActivity (
    val isSurvey: Boolean,
    val wrId: Long,
    val isSurveyExpired: Boolean,
    val readCount: Int,
    val notReadCount: Int,
): StableConstants()
