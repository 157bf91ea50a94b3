package com.dradalia.talsaro.presentation.notice.participation

import com.talsaro.data.model.notice.NotificationMember
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 미참여자 목록 교체
 */
data class SwapNonParticipation(val list: List<NotificationMember>) : StableConstants()
