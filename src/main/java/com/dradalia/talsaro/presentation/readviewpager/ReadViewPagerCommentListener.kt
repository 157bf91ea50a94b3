/*
 * Connects comment touch handling to a read view pager fragment: locking scroll turns off swipe
 * refresh on the fragment's view model, and touch-control views are passed on to the fragment.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.view.View
import com.dradalia.talsaro.widget.comment.TouchScrollControl

class ReadViewPagerCommentListener(val fragment: ReadViewPagerBaseFragment<*, *>) : TouchScrollControl {

    /**
     * If the view model is not a ReadViewPagerBaseViewModel, the as? cast gives null and nothing
     * changes.
     */
    override fun setScrollControl(isLock: Boolean) {
        (fragment.viewModel as? ReadViewPagerBaseViewModel)?.enabledSwipeRefresh(!isLock)
    }

    override fun setTouchControlView(view: View) {
        fragment.setTouchControlView(view)
    }
}
