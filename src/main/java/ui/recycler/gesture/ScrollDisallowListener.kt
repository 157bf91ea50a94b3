/*
 * Decides once per gesture whether the RecyclerView's parent may intercept touches, based on the
 * angle of the first drag. Touch down blocks interception; the first scroll that settles on
 * horizontal or vertical then sets interception according to disallowOrientation.
 */
package ui.recycler.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import util.DisplayUtils
import kotlin.math.atan2

class ScrollDisallowListener(
    val recyclerView: RecyclerView,
    val disallowOrientation: Int,
    val thresholdDegree: Int = 25
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Minimum horizontal travel, 10 dp converted to pixels, before a shallow drag counts as
     * horizontal.
     */
    val margin = DisplayUtils.dp2px(10)

    // Set on touch down; the first scroll that picks a direction clears it
    private var disallowing = true

    override fun onDown(e: MotionEvent): Boolean {
        recyclerView.parent.requestDisallowInterceptTouchEvent(true)
        disallowing = true
        return super.onDown(e)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        e1?.run {
            val deltaY = Math.abs(rawY - e2.rawY)
            val deltaX = Math.abs(rawX - e2.rawX)

            // Angle from horizontal lies in 0..90 degrees because both deltas are absolute; for
            // example deltaX 30 and deltaY 10 give about 18.4, below the default 25, so the drag
            // counts as horizontal.
            val radian = atan2(deltaY, deltaX)
            val degree = Math.toDegrees(radian.toDouble())

            if (degree < thresholdDegree) {
                // allow Horizontal drag
                if (margin < deltaX && disallowing) {
                    disallowing = false
                    // Blocks the parent only when disallowOrientation is HORIZONTAL; otherwise the
                    // parent may take over the horizontal drag.
                    recyclerView.parent.requestDisallowInterceptTouchEvent(
                        disallowOrientation == ScrollDisallowListener.HORIZONTAL
                    )
                }
            } else {
                // allow Vertical drag
                if (disallowing) {
                    disallowing = false
                    recyclerView.parent.requestDisallowInterceptTouchEvent(
                        disallowOrientation != ScrollDisallowListener.HORIZONTAL
                    )
                }
            }
        }

        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    companion object {
        val HORIZONTAL = 0
        val VERTICAL = 1
    }
}
