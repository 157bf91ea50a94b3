package com.dradalia.talsaro.presentation.openboard

/**
 * 오픈보드 상세 Fragment 생성
 */
class OpenBoardReadFragmentFactory {
	/**
	 * Always returns a new fragment with no arguments.
	 */
	fun newInstance(): OpenBoardReadFragment {
		return OpenBoardReadFragment()
	}
}
