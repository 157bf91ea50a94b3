package com.dradalia.talsaro.autoattd.tag

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * EmptyCertifiedChildren UI를 업데이트함.
 *
 * @property isShow 해당 UI의 보임/숨김 여부
 * @property isKoreaNurseryCenter Korea Nursery Center 기관인지 여부
 */
data class UpdateUIEmptyCertifiedChildren(
	val isShow: Boolean,
	val isKoreaNurseryCenter: Boolean,
) : StableConstants()
