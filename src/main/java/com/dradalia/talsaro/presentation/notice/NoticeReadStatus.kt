package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the notice read screen to open who-read-it: the participation screen for a survey,
 * the delivered list (with its read and unread counts) for any other notice.
 */
data class NoticeReadStatus(
    val isSurvey: Boolean,
    val wrId: Long,
    val isSurveyExpired: Boolean,
    val readCount: Int,
    val notReadCount: Int,
) : StableConstants()
