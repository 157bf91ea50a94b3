/*
 * Handles presses on a quiz answer: a press shrinks the item, a release inside its bounds submits
 * the bound answer, and a release outside or a cancel restores it. kind 0 treats the holder as a
 * PrimaryAnswerViewHolder with an AbstractAnswerItemBinding. Any other kind expects a
 * SecondaryAnswerViewHolder with an AnswerOxItemBinding, and also pauses and resumes the adapter's
 * item animation.
 */
package com.dradalia.talsaro.ads.custom

import app.databinding.AbstractAnswerItemBinding
import app.databinding.AnswerOxItemBinding
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class AnswerTouchListener(
    private val adapter: AnswerItemAdapter,
    private val binding: ViewDataBinding,
    private val holder: RecyclerView.ViewHolder,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                when (event.action) {
                    // Stopping the parent from intercepting keeps a drag from being taken as a
                    // scroll, so UP or CANCEL still reaches this listener; returning true on DOWN
                    // is what makes the later events of the gesture arrive here.
                    MotionEvent.ACTION_DOWN -> {
                        (holder as PrimaryAnswerViewHolder).itemView.parent.requestDisallowInterceptTouchEvent(
                            true
                        )
                        adapter.startScaleDownAnim((holder as PrimaryAnswerViewHolder).itemView)
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // The bounds test is strict: a release at x 0 or exactly at the width
                        // counts as outside and only scales the item back up.
                        if (event.x > 0 && event.y > 0 && event.x < v.width && event.y < v.height) {
                            adapter.throttleSubmitAnswer((binding as AbstractAnswerItemBinding).item)
                        } else {
                            adapter.startScaleUpAnim((holder as PrimaryAnswerViewHolder).itemView)
                        }
                        return true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        adapter.startScaleUpAnim((holder as PrimaryAnswerViewHolder).itemView)
                        return true
                    }
                    else -> return false
                }
            }
            else -> {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        (holder as SecondaryAnswerViewHolder).itemView.parent.requestDisallowInterceptTouchEvent(
                            true
                        )
                        adapter.startScaleDownAnim((holder as SecondaryAnswerViewHolder).itemView)
                        adapter.pauseItemAnimation()
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        if (event.x > 0 && event.y > 0 && event.x < v.width && event.y < v.height) {
                            // On a submit the item animation is not resumed here, unlike the
                            // outside-release and cancel paths.
                            adapter.throttleSubmitAnswer((binding as AnswerOxItemBinding).item)
                        } else {
                            adapter.startScaleUpAnim((holder as SecondaryAnswerViewHolder).itemView)
                            adapter.resumeItemAnimation()
                        }
                        return true
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        adapter.startScaleUpAnim((holder as SecondaryAnswerViewHolder).itemView)
                        adapter.resumeItemAnimation()
                        return true
                    }
                    else -> return false
                }
            }
        }
    }
}
