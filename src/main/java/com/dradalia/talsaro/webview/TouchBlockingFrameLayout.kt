/*
 * A frame layout with a black background that claims every touch reaching its own onTouchEvent, so
 * touches its children leave unhandled never reach the views beneath.
 */
package com.dradalia.talsaro.webview

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

class TouchBlockingFrameLayout : FrameLayout {
    constructor(ctx: Context) : super(ctx) {
        val backgroundColor = ContextCompat.getColor(ctx, android.R.color.black)
        setBackgroundColor(backgroundColor)
    }

    override fun onTouchEvent(evt: MotionEvent): Boolean {
        // consume all touch events
        return true
    }
}
