/*
 * Tells the touch scroll control when a drag on the comment list starts and when scrolling fully
 * stops.
 */
package com.dradalia.talsaro.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.widget.comment.TouchScrollControl

class CommentScrollListener(private val scrollController: TouchScrollControl?) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        super.onScrollStateChanged(rv, newState)
        // SETTLING is not handled, so the flag stays true through a fling until IDLE.
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                scrollController?.setScrollControl(true)
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                scrollController?.setScrollControl(false)
            }
        }
    }
}
