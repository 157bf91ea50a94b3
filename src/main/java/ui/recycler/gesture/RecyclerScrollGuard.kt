/*
 * Adds an item touch listener wrapping a GestureDetector with ScrollDisallowListener, plus a
 * detach listener that removes that touch listener when the RecyclerView leaves the window.
 */
package ui.recycler.gesture

import android.view.GestureDetector
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.requestDisallowScroll(orientation: Int, thresholdDegree: Int = 25) {
    val gestureDetector = GestureDetector(
        context,
        ScrollDisallowListener(this, orientation, thresholdDegree)
    )
    val touchListener = TouchInterceptListener(gestureDetector)
    addOnItemTouchListener(touchListener)
    addOnAttachStateChangeListener(ScrollGuardDetachListener(this, touchListener))
}
