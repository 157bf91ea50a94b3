/*
 * Moves an InfiniteRotationView forward by one item each time it receives a message whose what is
 * 1, unless the view's auto-scroll is paused.
 */
package mainview

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dradalia.talsaro.widget.layout.InfiniteRotationView

class AutoScrollHandler(private val rotationView: InfiniteRotationView, looper: Looper) : Handler(looper)
{
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 1) {
            if (!rotationView.pauseAutoScroll) {
                // Smooth-scrolls to the item after the first visible one. Messages with any other
                // code are ignored.
                rotationView.binding.rvInfiniteRotation.smoothScrollToPosition(rotationView.layoutManager.findFirstVisibleItemPosition() + 1)
            }
        }
    }
}
