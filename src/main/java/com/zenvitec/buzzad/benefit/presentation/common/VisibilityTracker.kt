/*
 * Each pre-draw pass decides visibility from the view's visible rectangle and its scaled area, and
 * isVisible keeps only the latest decision. The pre-draw listener is attached while the view is in
 * a window and removed on detach, and detaching also forces the state to not visible. Listeners
 * are told only when the decision flips, so frames with the same result stay silent.
 */
package com.zenvitec.buzzad.benefit.presentation.common

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches whether [view] is visible on screen: at least [threshold] of its area (its size times
 * the scale it is drawn at) must show. Listeners hear each change of that state, checked before
 * each frame while the view is attached.
 */
class VisibilityTracker(
    private val view: View,
    private val threshold: Float,
    private var scaleX: Float,
    private var scaleY: Float,
) {
    interface OnVisibilityChangeListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    private val listeners = mutableListOf<OnVisibilityChangeListener>()
    private val rect = Rect()
    var isVisible = false
        private set

    /**
     * Returning true lets the frame draw, so the check never holds up drawing.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        check()
        true
    }

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                update(false)
            }
        })
        // A view that is already attached gets no attach callback, so the listener is added here.
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    fun addOnVisibilityChangeListener(listener: OnVisibilityChangeListener) {
        listeners.add(listener)
    }

    fun updateScale(scaleX: Float, scaleY: Float) {
        this.scaleX = scaleX
        this.scaleY = scaleY
    }

    private fun check() {
        update(isVisibleEnough())
    }

    private fun isVisibleEnough(): Boolean {
        if (!view.isShown || view.width <= 0 || view.height <= 0 || !view.getGlobalVisibleRect(rect)) {
            return false
        }
        // For example, a 200 by 100 view at scale 1 that shows a 200 by 60 rectangle gives 12000
        // over 20000, which is 0.6 and passes a threshold of 0.5.
        val area = view.width * scaleX * view.height * scaleY
        if (area <= 0f) return false
        val visibleArea = rect.width().toFloat() * rect.height().toFloat()
        return visibleArea / area >= threshold
    }

    private fun update(visible: Boolean) {
        if (visible != isVisible) {
            isVisible = visible
            listeners.toList().forEach { it.onVisibilityChanged(visible) }
        }
    }
}
