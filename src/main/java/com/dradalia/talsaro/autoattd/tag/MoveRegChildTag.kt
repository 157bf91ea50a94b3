package com.dradalia.talsaro.autoattd.tag

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 아동 태그 등록 화면으로 이동
 */
data class MoveRegChildTag(
	val isAllRegister: Boolean,         // true: 전체 등록, false: 단일 등록
	val ids: LongArray?,                // 등록할 아동의 id 목록
	val id: Long?,                      // 단일 등록일 경우 아동 id
) : StableConstants()
