/*
 * Checks a tracked view's visibility, calls visible() or gone() on every run, and reschedules
 * itself every 200 ms while the tree observer is alive. A collected view ends the loop.
 */
package app.ads.util

internal class VisibilityCheckTask(private val observer: TrackedViewObserver) :
    Runnable {

    override fun run() {
        observer.trackedViewRef.get()?.also {
            // Counts a hidden or zero-sized view as gone without measuring it.
            val isVisible = if (it.isShown && it.width != 0 && it.height != 0) {
                it.getGlobalVisibleRect(observer.visibleRect)
            } else {
                false
            }
            if (isVisible) {
                observer.listener?.visible()
            } else {
                observer.listener?.gone()
            }
            // start next check task while the view's tree observer is alive.
            if (it.viewTreeObserver.isAlive) {
                observer.uiThreadExecutor.executeAsync(this, 200)
            }
        }
    }
}
