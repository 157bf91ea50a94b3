package com.dradalia.talsaro.autoattd.tag

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 반 선택 바텀시트 다이얼로그 보여줌
 *
 * @property classModels 클래스 목록
 * @property current 현재 선택된 클래스
 */
data class ShowSelectClassBottomSheetDialog(
	val classModels: List<ClassModel>,
	val current: ClassModel?,
) : StableConstants()
