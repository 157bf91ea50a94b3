package com.dradalia.talsaro.presentation.notice.participation

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 미참여자 화면 갱신 (다음 페이지 여부, 미완료 수)
 */
data class UpdateNonParticipateUi(val hasNextPage: Boolean, val unCompleteCount: Int) : StableConstants()
