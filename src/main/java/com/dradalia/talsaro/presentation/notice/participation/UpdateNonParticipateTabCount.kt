package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 미참여자 탭의 멤버수가 변경
 */
data class UpdateNonParticipateTabCount(val count: Int) : StableConstants()
