/*
 * Passes comment-widget touch and scroll events to the topic-reading screen.
 */
package com.dradalia.talsaro.presentation.education

import android.view.View
import app.databinding.EducationTopicReadBinding
import com.dradalia.talsaro.widget.comment.TouchScrollControl

class CommentControlAdapter(
    private val viewBinding: EducationTopicReadBinding,
    private val fragment: EducationTopicReadFragment
) : TouchScrollControl {
    override fun setScrollControl(scrollControl: Boolean) {
        // Inverted: turning scroll control on disables swipe refresh, and a null view model skips
        // the call.
        viewBinding.viewModel?.enabledSwipeRefresh(scrollControl.not())
    }

    override fun setTouchControlView(view: View) {
        fragment.setTouchControlView(view)
    }
}
