package com.zenvitec.buzzad.benefit.presentation.common

import android.view.View

/**
 * Reports the first time [view] becomes visible enough (see [VisibilityTracker]) as its
 * impression; [reset] lets the next time count again (a new ad in the same view).
 */
class ImpressionTracker(
    private val view: View,
    threshold: Float,
    scaleX: Float,
    scaleY: Float,
    private val listener: OnImpressListener,
) {
    interface OnImpressListener {
        fun onImpress(impressedView: View)
    }

    private var impressed = false
    private val visibilityTracker = VisibilityTracker(view, threshold, scaleX, scaleY)

    init {
        visibilityTracker.addOnVisibilityChangeListener(object : VisibilityTracker.OnVisibilityChangeListener {
            override fun onVisibilityChanged(visible: Boolean) {
                if (visible && !impressed) {
                    impressed = true
                    listener.onImpress(view)
                }
            }
        })
    }

    fun updateScale(scaleX: Float, scaleY: Float) {
        visibilityTracker.updateScale(scaleX, scaleY)
    }

    fun reset() {
        impressed = false
        if (visibilityTracker.isVisible) {
            impressed = true
            listener.onImpress(view)
        }
    }
}
