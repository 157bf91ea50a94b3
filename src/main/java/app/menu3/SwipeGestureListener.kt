/*
 * Tracks whether the current gesture was a leftward fling. onDown clears owner.isFlungLeft at the
 * start of each gesture, and onFling sets it when the swipe is long enough.
 */
package app.menu3

import android.view.GestureDetector
import android.view.MotionEvent

internal class SwipeGestureListener(private val owner: SwipeMenuLayout) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        owner.isFlungLeft = false
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 != null) {
            // Needs the start x to exceed the end x by more than minSwipeDistance, and velocityX
            // to be below minSwipeVelocity.
            if ((e1.x - e2.x > owner.minSwipeDistance) && (velocityX < owner.minSwipeVelocity)) {
                owner.isFlungLeft = true
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }
}
