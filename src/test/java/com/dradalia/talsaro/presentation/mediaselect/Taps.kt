package com.dradalia.talsaro.presentation.mediaselect

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The bounds of [v] in its window. */
fun boundsInWindow(v: View): Rect = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

/** A finger's tap (down, up) at the centre of [v], dispatched through its window as a touch arrives there, then what falls due in the next 300 ms runs. */
fun tapCentre(v: View) {
    val at = boundsInWindow(v)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        MotionEvent.obtain(time, time + action * 10L, action, at.exactCenterX(), at.exactCenterY(), 0).let { v.rootView.dispatchTouchEvent(it); it.recycle() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}
