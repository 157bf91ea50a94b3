package com.dradalia.talsaro.autoattd.tag

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 도움말 다이얼로그 보여줌
 */
data class ShowDialogHelp(
	val isKoreaNurseryCenter: Boolean,
) : StableConstants()
