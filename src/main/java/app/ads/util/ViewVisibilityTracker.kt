/*
 * Keeps one TrackedViewObserver per view in a lock-guarded weak map, so a view can be collected
 * without being untracked.
 */
package app.ads.util

import android.view.View
import io.adrop.ads.helper.executors.UiThreadExecutor
import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal class ViewVisibilityTracker(private val uiThreadExecutor: UiThreadExecutor) {

    private val trackers = WeakHashMap<View, TrackedViewObserver>()
    private val lock = Any()

    /**
     * Reuses the view's existing observer and only swaps its listener.
     */
    fun track(view: View, listener: VisibilityListener) {
        synchronized(lock) {
            (trackers[view]
                ?: TrackedViewObserver(WeakReference(view), uiThreadExecutor).also {
                    trackers[view] = it
                }).apply {
                this.listener = listener
            }
        }
    }

    /**
     * Detaching the listener means any later check that still runs reports to no one.
     */
    fun untrack(view: View) {
        synchronized(lock) {
            trackers
                .remove(view)?.also { it.listener = null }
                ?.also {
                    it.uiThreadExecutor.cancel(it.checkTask)
                }
        }
    }
}
