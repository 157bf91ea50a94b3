package ui.recycler.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands every touch the recycler sees to the drag-direction detector and never takes the gesture
 * itself, so the items still get their touches.
 */
internal class TouchInterceptListener(
    private val gestureDetector: GestureDetector
) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        return false
    }
}
