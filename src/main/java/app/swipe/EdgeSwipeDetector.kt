/*
 * Detects a horizontal drag outward from the first or last item and calls onSwipeOutAtStart or
 * onSwipeOutAtEnd at most once per gesture. Subclasses supply currentItem and count, and the host
 * forwards touches to both entry methods.
 */
package app.swipe

import android.view.MotionEvent
import util.DisplayUtils
import kotlin.math.abs

/**
 * 첫/마지막 아이템에서 바깥쪽으로 스와이프하는 것을 감지한다.
 */
abstract class EdgeSwipeDetector(swipeOutThresholdDp: Int) {
    /**
     * The threshold is converted from dp to pixels once, at construction.
     */
    private val touchSlop = DisplayUtils.dp2px(swipeOutThresholdDp)

    private var lastX = 0f
    private var swipeOutFired = false

    /**
     * @return 현재 포지션
     */
    abstract val currentItem: Int
    abstract val count: Int
    abstract fun onSwipeOutAtStart()
    abstract fun onSwipeOutAtEnd()

    fun onInterceptTouchEvent(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            onTouchEvent(ev)
        }
    }

    fun onTouchEvent(ev: MotionEvent) {
        val x = ev.x
        when (ev.action) {
            // Records the start position and re-arms the detector only while on the first or last
            // item.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> if (currentItem == 0 || currentItem == count - 1) {
                lastX = x
                swipeOutFired = false
            }

            MotionEvent.ACTION_MOVE -> if (!swipeOutFired) {
                // Example: lastX 100, x 30 past the threshold on the last item fires
                // onSwipeOutAtEnd.
                if (abs((lastX - x).toDouble()) > touchSlop) {
                    if (lastX < x && currentItem == 0) {
                        onSwipeOutAtStart()
                    } else if (lastX > x && currentItem == count - 1) {
                        onSwipeOutAtEnd()
                    }
                    swipeOutFired = true
                }
            }
        }
    }
}
