/*
 * Serves as the touch listener for two views, chosen by kind. Kind 0 is PollWriteActivity's
 * class-selection area, and any other kind is a PollItemViewHolder's drag handle. Every branch
 * returns false, so the view still handles the event itself.
 */
package com.dradalia.talsaro.poll

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

/** PollWriteActivity의 터치 리스너들을 하나의 클래스로 통합 */
class PollTouchListener(
    private val target: Any,
    private val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val activity = target as PollWriteActivity
                // With no class selected, the event is forwarded to the class-selection layout.
                // Once classes exist, lifting the finger opens the type dialog instead.
                if (activity.selectedClassIds.isEmpty()) {
                    activity.binding.includedSelectClassedLayout.layoutSelectClasses.onTouchEvent(event)
                } else if (event.action == MotionEvent.ACTION_UP) {
                    activity.showTypeSelectDialog()
                }
                return false
            }
            else -> {
                val holder = target as PollItemViewHolder
                return when (event.action) {
                    // A press marks the holder movable and vibrates even when system haptics are
                    // off. It also asks the drag listener, if one is set, to start dragging this
                    // holder. Up or cancel clears the movable flag.
                    MotionEvent.ACTION_DOWN -> {
                        holder.movable = true
                        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                        holder.dragStartListener?.onStartDrag(holder)
                        false
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        holder.movable = false
                        false
                    }
                    else -> false
                }
            }
        }
    }
}
