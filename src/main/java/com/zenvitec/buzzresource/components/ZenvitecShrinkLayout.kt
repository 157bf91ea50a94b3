package com.zenvitec.buzzresource.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * Starts clickable and enabled with its shrink-on-press touch listener attached, so touches reach
 * that listener without any setup by the caller.
 */
class ZenvitecShrinkLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val FLAG_NONE = 0
    }

    @JvmField
    var bounds: Rect? = null

    init {
        isClickable = true
        isEnabled = true
        setOnTouchListener { v, event -> onShrinkTouch(v, event) }
    }

    /**
     * Shrinks the layout while it is pressed and clicks it when the finger is released inside the
     * bounds it was pressed in.
     */
    private fun onShrinkTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scaleX = 0.98f
                scaleY = 0.98f
                isPressed = true
                // Saves the pressed view's bounds in parent coordinates so later events
                // can be checked against them.
                bounds = Rect(v.left, v.top, v.right, v.bottom)
            }
            MotionEvent.ACTION_UP -> {
                scaleX = 1f
                scaleY = 1f
                isPressed = false
                val bound = bounds
                if (bound != null) {
                    // event.x and event.y are relative to v, so adding v.left and v.top
                    // puts them in the same coordinates as the saved Rect.
                    val x = v.left + event.x.toInt()
                    val y = v.top + event.y.toInt()
                    if (bound.contains(x, y)) {
                        // Clicks only if the finger is released inside the original
                        // bounds.
                        performClick()
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                scaleX = 1f
                scaleY = 1f
                isPressed = false
            }
            MotionEvent.ACTION_MOVE -> {
                val bound = bounds
                if (bound != null) {
                    val x = v.left + event.x.toInt()
                    val y = v.top + event.y.toInt()
                    // Dragging outside the bounds clears the pressed look, but a release
                    // back inside still clicks.
                    if (!bound.contains(x, y)) {
                        scaleX = 1f
                        scaleY = 1f
                        isPressed = false
                    }
                }
            }
        }
        // Consuming every event keeps the later MOVE and UP events coming to this
        // listener.
        return true
    }
}
