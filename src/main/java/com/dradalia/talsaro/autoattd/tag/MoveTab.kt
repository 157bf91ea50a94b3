package com.dradalia.talsaro.autoattd.tag

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 탭 이동
 *
 * @property page 탭의 위치
 */
data class MoveTab(
	val page: Int,
) : StableConstants()
