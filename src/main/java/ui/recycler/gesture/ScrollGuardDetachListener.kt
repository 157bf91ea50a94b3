/*
 * Undoes requestDisallowScroll when the RecyclerView detaches: it removes the touch listener, then
 * unregisters itself, so reattaching the view does not bring the guard back.
 */
package ui.recycler.gesture

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ScrollGuardDetachListener(
    private val recyclerView: RecyclerView,
    private val touchListener: TouchInterceptListener
) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Do nothing
    }

    override fun onViewDetachedFromWindow(v: View) {
        recyclerView.removeOnItemTouchListener(touchListener)
        recyclerView.removeOnAttachStateChangeListener(this)
    }
}
