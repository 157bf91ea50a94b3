package com.zenvitec.buzzresource.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.listeners.TouchListener

/**
 * Starts clickable and enabled with a TouchListener attached, so touches reach that listener
 * without any setup by the caller.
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
        setOnTouchListener(TouchListener(this, 1))
    }
}
