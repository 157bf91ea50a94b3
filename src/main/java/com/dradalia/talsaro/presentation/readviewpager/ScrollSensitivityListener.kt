/*
 * Decides during each gesture whether the list or its parent handles the drag. onDown first
 * forbids the parent from intercepting. onScroll then measures the angle of the whole drag from
 * its start and hands control back only once the drag is both flat and long enough.
 */
package com.dradalia.talsaro.presentation.readviewpager

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.atan2

internal class ScrollSensitivityListener(
    private val recyclerView: RecyclerView,
    private val angleThreshold: Int = 25,
    private val distanceThreshold: Int = 30
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        return super.onDown(e)
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        e1?.let {
            val valueY = abs(it.rawY - e2.rawY)
            val valueX = abs(it.rawX - e2.rawX)

            // Both deltas are absolute, so the angle lies between 0 and 90 degrees. For example,
            // 40 px across and 10 down gives about 14°, below 25, and 40 exceeds 30, so the parent
            // may take over. 20 across and 5 down is also 14° but too short.
            val angle = Math.toDegrees(atan2(valueY.toDouble(), valueX.toDouble()).toFloat().toDouble())

            // Mostly horizontal drags hand the gesture back to the parent; steeper ones stay in the list.
            if (angle < angleThreshold) {
                if (valueX > distanceThreshold) recyclerView.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
