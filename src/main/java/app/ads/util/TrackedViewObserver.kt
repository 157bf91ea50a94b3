/*
 * Watches one view's layout and pre-draw passes and, on each pass, cancels and re-runs a shared
 * VisibilityCheckTask through the UI executor. That task fills visibleRect and reports to whatever
 * listener is current. The view is held weakly, so once it is collected, registration and checks
 * do nothing.
 */
package app.ads.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.adrop.ads.helper.executors.UiThreadExecutor
import java.lang.ref.WeakReference

internal class TrackedViewObserver(
    val trackedViewRef: WeakReference<View>,
    val uiThreadExecutor: UiThreadExecutor,
) : ViewTreeObserver.OnPreDrawListener, ViewTreeObserver.OnGlobalLayoutListener {

    val visibleRect = Rect()
    var listener: VisibilityListener? = null
        set(value) {
            field = value
        }

    val checkTask = VisibilityCheckTask(this)

    init {
        registerListeners()
    }

    fun registerListeners() {
        val viewTreeObserver = trackedViewRef.get()?.viewTreeObserver ?: return
        // Adding listeners to a dead ViewTreeObserver throws, hence the isAlive check first.
        if (viewTreeObserver.isAlive) {
            trackedViewRef.get()?.viewTreeObserver?.also {
                it.addOnPreDrawListener(this)
                it.addOnGlobalLayoutListener(this)
            }
        }
    }

    override fun onGlobalLayout() {
        uiThreadExecutor.cancel(checkTask)
        uiThreadExecutor.execute(checkTask)
    }

    override fun onPreDraw(): Boolean {
        uiThreadExecutor.cancel(checkTask)
        uiThreadExecutor.execute(checkTask)
        // Returning true lets the draw go ahead.
        return true
    }
}
