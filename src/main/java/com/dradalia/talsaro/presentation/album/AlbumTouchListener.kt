/*
 * One touch listener for three kinds of targets. kind decides how target is cast, so a target of
 * the wrong type throws a ClassCastException.
 */
package com.dradalia.talsaro.presentation.album

import android.view.MotionEvent
import android.view.View

import com.dradalia.talsaro.R
import app.databinding.FragmentAlbumReadBinding

class AlbumTouchListener(
    val target: Any,
    val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                val handler = target as AlbumDraftViewHolder
                // The holder's result decides whether the touch is consumed, and the event must be
                // non-null.
                return handler.onItemTouch(event!!)
            }
            1 -> {
                when (event?.action) {
                    // The row shows gray_1 while it is pressed or dragged and goes back to white
                    // on any other action. Returning false lets the view still handle the touch.
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> (target as AlbumItemHolder).binding.layoutAlbumItem.setBackgroundResource(R.color.gray_1)
                    else -> (target as AlbumItemHolder).binding.layoutAlbumItem.setBackgroundResource(R.color.white)
                }
                return false
            }
            else -> {
                // For any other kind, every touch turns swipe-to-refresh back on, if the binding
                // has a viewModel.
                val viewModel = (target as FragmentAlbumReadBinding).viewModel
                viewModel?.enabledSwipeRefresh(true)
                return false
            }
        }
    }
}
