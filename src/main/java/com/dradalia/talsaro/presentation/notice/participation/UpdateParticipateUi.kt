package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 참여자 화면 갱신 (탭 수)
 */
data class UpdateParticipateUi(val tabCount: Int) : StableConstants()
