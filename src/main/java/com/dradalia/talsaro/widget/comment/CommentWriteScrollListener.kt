/*
 * Tells the optional TouchScrollControl when a RecyclerView drag starts and when scrolling becomes
 * idle.
 */
package com.dradalia.talsaro.widget.comment

import androidx.recyclerview.widget.RecyclerView

class CommentWriteScrollListener(private val scrollController: TouchScrollControl?): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging turns scroll control on and idle turns it off. SCROLL_STATE_SETTLING matches
        // neither case, so the value set at the drag stays in place until idle.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                scrollController?.setScrollControl(false)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                scrollController?.setScrollControl(true)
            }
        }
    }

}
