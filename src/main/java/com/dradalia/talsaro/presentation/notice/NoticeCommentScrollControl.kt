/*
 * Lets the comment widget take over touch handling. While it holds scroll control,
 * swipe-to-refresh is turned off through the view model, and it is turned back on when released;
 * the touch view is handed to the fragment.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import app.databinding.FragmentNoticeReadBinding
import com.dradalia.talsaro.widget.comment.TouchScrollControl

class NoticeCommentScrollControl(val binding: FragmentNoticeReadBinding, val f: NoticeReadFragment) : TouchScrollControl {
    override fun setScrollControl(enabled: Boolean) {
        binding.viewModel?.enabledSwipeRefresh(!enabled)
    }

    override fun setTouchControlView(view: View) {
        f.setTouchControlView(view)
    }
}
