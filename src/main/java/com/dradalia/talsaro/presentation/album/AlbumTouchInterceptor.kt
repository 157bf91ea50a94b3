/*
 * Sends every touch event from the RecyclerView to a draft view holder and its itemView, and takes
 * over the gesture on finger-up.
 */
package com.dradalia.talsaro.presentation.album

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class AlbumTouchInterceptor(val handler: AlbumDraftViewHolder) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The holder sees each event first, so touchState is already updated when it is read
        // below.
        handler.onItemTouch(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> handler.itemView.onTouchEvent(e)
            // Finger-up is always intercepted by returning true, but it reaches the item view only
            // when touchState is not 1.
            MotionEvent.ACTION_UP -> {
                if (handler.touchState != 1) {
                    handler.itemView.onTouchEvent(e)
                }
                return true
            }
            else -> handler.itemView.onTouchEvent(e)
        }
        // Down, move and other actions are passed on without intercepting.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
