/*
 * Ties an InfiniteRotationView's automatic scrolling to a lifecycle: each resume calls autoScroll
 * and each pause calls stopAutoScroll. It must be added to an owner's lifecycle to receive these
 * callbacks.
 */
package mainview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dradalia.talsaro.widget.layout.InfiniteRotationView

class RotationLifecycleObserver(private val rotationView: InfiniteRotationView) : DefaultLifecycleObserver
{
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        rotationView.autoScroll()
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
        super.onPause(lifecycleOwner)
        rotationView.stopAutoScroll()
    }
}
