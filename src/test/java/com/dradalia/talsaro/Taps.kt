package com.dradalia.talsaro

import android.view.View

/**
 * A finger down and up at [v]'s centre on a 1080x1920 screen (its window laid out again: idling lets the window
 * lay itself out on Robolectric's smaller display), dispatched through the window (whatever lies on top gets it), then idle.
 */
fun tapAtCentre(v: View) {
    layOut(v.rootView)
    tap(v)
}
