/*
 * Connects the comment widget's touch handling to the read screen. Swipe refresh is turned off
 * while the widget holds scroll control and turned back on when it lets go.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import app.databinding.ReportReadBinding
import com.dradalia.talsaro.widget.comment.TouchScrollControl

class ReportScrollControlListener(
    private val viewHolder: ReportReadBinding,
    private val fragment: ReportReadFragment
) : TouchScrollControl {
    override fun setScrollControl(control: Boolean) {
        viewHolder.viewModel?.enabledSwipeRefresh(!control)
    }

    override fun setTouchControlView(view: View) {
        fragment.setTouchControlView(view)
    }

}
