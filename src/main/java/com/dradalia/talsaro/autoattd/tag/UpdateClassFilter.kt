package com.dradalia.talsaro.autoattd.tag

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 클래스 필터 업데이트
 *
 * @property className 표시될 클래스 이름
 * @property totalListSize 전체 목록 크기
 */
data class UpdateClassFilter(
	val className: String?,
	val totalListSize: Int,
) : StableConstants()
