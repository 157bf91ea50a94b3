/*
 * Implements TouchScrollControl with empty methods, so scroll and touch-control requests are
 * ignored.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import com.dradalia.talsaro.widget.comment.TouchScrollControl

class NoOpCommentControl : TouchScrollControl {
    override fun setScrollControl(flag: Boolean) {
    }

    override fun setTouchControlView(view: View) {
    }
}
