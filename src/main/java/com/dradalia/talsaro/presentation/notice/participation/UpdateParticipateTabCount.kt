package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 참여자 탭의 멤버수가 변경
 */
data class UpdateParticipateTabCount(val count: Int) : StableConstants()
