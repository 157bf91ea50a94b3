/*
 * Extends SwipeRefreshLayout so that a caller can decide whether the content can still scroll up,
 * which decides whether a pull starts a refresh; it also absorbs errors during detach and repeated
 * enable calls.
 */
package com.dradalia.talsaro.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.jvm.JvmOverloads

class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
    private var canChildScrollUpCallback: SwipeRefreshChildChecker? = null

    override fun canChildScrollUp(): Boolean {
        // With no callback set, the standard check on the target view is used.
        return canChildScrollUpCallback?.canSwipeRefreshChildScrollUp() ?: super.canChildScrollUp()
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        // Any exception thrown by the superclass detach is swallowed here.
        try {
            super.onDetachedFromWindow()
        } catch (tr: Exception) {
        }
    }

    fun setCanChildScrollUpCallback(canChildScrollUpCallback: SwipeRefreshChildChecker?) {
        this.canChildScrollUpCallback = canChildScrollUpCallback
    }

    /**
     * A call with the current value returns early, so the superclass does no work.
     */
    override fun setEnabled(enabled: Boolean) {
        if (enabled == isEnabled)
            return
        else
            super.setEnabled(enabled)
    }
}
