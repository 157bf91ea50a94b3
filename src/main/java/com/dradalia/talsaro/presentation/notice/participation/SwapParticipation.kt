package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 참여자 목록 교체
 */
data class SwapParticipation(val list: List<Any>) : StableConstants()
