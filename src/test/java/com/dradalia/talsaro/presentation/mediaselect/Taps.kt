package com.dradalia.talsaro.presentation.mediaselect

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dradalia.talsaro.box
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** A finger's tap (down, up) at the centre of [v], dispatched through its window as a touch arrives there, then what falls due in the next 300 ms runs. */
fun tapCentre(v: View) {
    val at = box(v)
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        MotionEvent.obtain(time, time + action * 10L, action, at.exactCenterX(), at.exactCenterY(), 0).let { v.rootView.dispatchTouchEvent(it); it.recycle() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}
