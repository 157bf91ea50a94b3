package com.zenvitec.buzzresource.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.MotionEvent

/**
 * Starts clickable and enabled with its touch handling attached: pressed, it shrinks slightly, and
 * it clicks only when released inside the bounds it was pressed in.
 */
class ZenvitecShrinkLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val FLAG_NONE = 0
    }

    private fun setPressedLook(pressed: Boolean) {
        val scale = if (pressed) 0.98f else 1f
        scaleX = scale
        scaleY = scale
        isPressed = pressed
    }

    @JvmField
    var bounds: Rect? = null

    init {
        isClickable = true
        isEnabled = true
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setPressedLook(true)
                    // Saves the pressed view's bounds in parent coordinates so later events can be
                    // checked against them.
                    bounds = Rect(v.left, v.top, v.right, v.bottom)
                }
                MotionEvent.ACTION_UP -> {
                    setPressedLook(false)
                    // event.x and event.y are relative to v, so adding v.left and v.top puts them
                    // in the saved bounds' coordinates.
                    if (bounds?.contains(v.left + event.x.toInt(), v.top + event.y.toInt()) == true) {
                        performClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> setPressedLook(false)
                MotionEvent.ACTION_MOVE -> {
                    // Dragging outside the bounds clears the pressed look, but a release back
                    // inside still clicks.
                    val inside = bounds?.contains(v.left + event.x.toInt(), v.top + event.y.toInt())
                    if (inside == false) setPressedLook(false)
                }
            }
            // Consuming every event keeps the later MOVE and UP events coming here.
            true
        }
    }
}
