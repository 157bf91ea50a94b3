/*
 * Keeps an InfiniteRotationView's list, dot indicator and page counter in step with scrolling.
 * Positions 0 and itemCount - 1 act as edges. When scrolling settles on one of them, the list
 * jumps to the matching inner position. The resulting position minus one, taken modulo realCount,
 * is reported as the selected index. Every scroll state change is also passed to stateChanged.
 */
package mainview

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.widget.layout.InfiniteRotationView

class IndicatorScrollListener(private val rotationView: InfiniteRotationView, private val indicatorLayout: LinearLayout? = null,
                              private val pageText: TextView? = null, private val itemCount : Int, private val realCount : Int,
                              val layoutManager: LinearLayoutManager, val stateChanged: (newState: Int) -> Unit)
    : RecyclerView.OnScrollListener()
{
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            // Example with itemCount 5 and realCount 3: settling at 0 jumps to 3, giving selected
            // index 2. Settling at 4 jumps to 1, giving selected index 0.
            val targetPosition = when {
                firstVisiblePosition == 0 -> (itemCount - 2).also { recyclerView.scrollToPosition(it) } // wrap around to support infinite scrolling
                firstVisiblePosition > 0 && firstVisiblePosition >= itemCount - 1 -> 1.also { recyclerView.scrollToPosition(it) }
                else -> firstVisiblePosition
            }

            updateIndicator(targetPosition)
            rotationView.selectedIndexListener?.invoke((targetPosition - 1) % realCount)
        }
        stateChanged.invoke(newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Jumps back to position 1 while the scroll is still in progress, as soon as the last
        // position becomes first visible, without waiting for idle.
        if (firstVisiblePosition > 0 && firstVisiblePosition >= itemCount - 1) {
            recyclerView.scrollToPosition(1)
            updateIndicator(1)
        }
    }

    fun updateIndicator(targetPosition: Int)
    {
        indicatorLayout?.run {
            // The selected dot is (position - 1) modulo the child count. When the indicator is
            // hidden, no dot is changed.
            if (visibility == View.VISIBLE) (targetPosition - 1) % childCount else null
        }?.let {
            val count = indicatorLayout!!.childCount
            for (i in 0..<count) {
                indicatorLayout!!.getChildAt(i).setSelected(i == it)
            }
        }

        pageText?.run {
            if (visibility == View.VISIBLE) {
                // Shows the raw adapter position over realCount, not the zero-based selected
                // index.
                text = "$targetPosition / $realCount"
            }
        }
    }
}
