/*
 * Lets a RecyclerView inside a scrolling parent decide by drag angle who owns a gesture. Every
 * touch the list sees before interception goes to a GestureDetector driven by
 * ScrollSensitivityListener, while the list itself never intercepts.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.setScrollSensitivity(
    angleThreshold: Int = 25,
    distanceThreshold: Int = 30
) {

    val gestureDetector = GestureDetector(context, ScrollSensitivityListener(this, angleThreshold, distanceThreshold))

    val listener = object : RecyclerView.OnItemTouchListener {
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(e)
            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    // The listener is kept in tag, replacing any earlier tag, so clearScrollSensitivity can find
    // it. If setScrollSensitivity is called twice, the first listener stays attached and can no
    // longer be removed this way.
    tag = listener
    addOnItemTouchListener(listener)
}

fun RecyclerView.clearScrollSensitivity() {
    (tag as? RecyclerView.OnItemTouchListener)?.also {
        removeOnItemTouchListener(it)
    }
}
