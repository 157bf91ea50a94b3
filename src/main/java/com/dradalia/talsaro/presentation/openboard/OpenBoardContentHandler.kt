/*
 * Adapts view callbacks to the view model: action 0 returns onLongClickContent's result, and any
 * other action starts apiTranslate and returns Unit.
 */
package com.dradalia.talsaro.presentation.openboard

/**
 * 본문 롱클릭, 번역
 */
class OpenBoardContentHandler(
    private val outerThis: OpenBoardReadFragment,
	/**
	 * 작업 타입(0.본문 롱클릭, 그 외.번역)
	 */
    private val action: Int):(String) -> Any {
	
    override fun invoke(str: String): Any {
        when (action) {
            0 -> {
                return outerThis.viewModel.onLongClickContent(str)
            }
            else -> {
                outerThis.viewModel.apiTranslate(str)
            }
        }
        return Unit
    }

}
