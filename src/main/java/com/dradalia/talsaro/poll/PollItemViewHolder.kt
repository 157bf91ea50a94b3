/*
 * Base holder for poll rows: canMove reports movable, which starts false, so rows refuse moves
 * until it is set. touchListener calls dragStartListener on ACTION_DOWN, so that listener must be
 * set first.
 */
package com.dradalia.talsaro.poll

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DragListener

open class PollItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var movable = false
    var dragStartListener: DragListener? = null

    fun canMove(): Boolean {
        return movable
    }

    // Starts dragging this holder when its drag handle is touched
    val touchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event?.actionMasked == MotionEvent.ACTION_DOWN) {
                dragStartListener!!.onStartDrag(this@PollItemViewHolder)
            }
            // Returns false so the touch is not consumed and other handling of the event still
            // runs.
            return false
        }
    }

}
