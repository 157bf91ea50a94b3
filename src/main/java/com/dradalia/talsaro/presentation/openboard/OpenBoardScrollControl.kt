package com.dradalia.talsaro.presentation.openboard

import android.view.View
import app.databinding.OpenBoardReadFragmentBinding
import com.dradalia.talsaro.widget.comment.TouchScrollControl

/**
 * 오픈보드 상세의 스크롤, 터치 제어
 */
class OpenBoardScrollControl(
	/**
	 * OpenBoardReadFragmentBinding
	 */
	private val binding: OpenBoardReadFragmentBinding,
	private val fragment: OpenBoardReadFragment
) : TouchScrollControl {
	/**
	 * 터치 콘트롤(스크롤 비활성화)
	 * @param bool                  잠금으로 설정 여부
	 */
	override fun setScrollControl(bool: Boolean) {
		// Locking scroll turns swipe refresh off, and unlocking turns it back on.
		binding.let {
			it.viewModel?.enabledSwipeRefresh(!bool)
		}
	}
	
	/**
	 * 터치 콘트롤 view 설정
	 * @param view                  터치 콘트롤 view
	 */
	override fun setTouchControlView(view: View) {
		// The fragment keeps the view that receives touch control.
		fragment.setTouchControlView(view)
	}
}
