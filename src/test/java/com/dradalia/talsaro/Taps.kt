package com.dradalia.talsaro

import android.graphics.Rect
import android.view.View

/** True when every rect has an area and none overlaps another. */
fun apart(rects: List<Rect>): Boolean = rects.withIndex().all { (i, r) -> !r.isEmpty && rects.drop(i + 1).none { Rect.intersects(r, it) } }

/**
 * A finger down and up at [v]'s centre on a 1080x1920 screen (its window laid out again: idling lets the window
 * lay itself out on Robolectric's smaller display), dispatched through the window (whatever lies on top gets it), then idle.
 */
fun tapAtCentre(v: View) {
    layOut(v.rootView)
    tap(v)
}
