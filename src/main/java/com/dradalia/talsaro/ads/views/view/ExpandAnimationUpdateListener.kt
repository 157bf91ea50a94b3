/*
 * Animator update listener that applies each animated Int as a height. In mode 0 the height goes
 * to a BannerVideoView, and the banner scroll listener is notified while expanding. In any other
 * mode it goes to the expanded layout of an ItemAttdManReaderBinding, whose visibility follows the
 * expanded flag.
 */
package com.dradalia.talsaro.ads.views.view

import android.animation.ValueAnimator
import android.view.View
import app.databinding.ItemAttdManReaderBinding
import com.dradalia.talsaro.fragment.MainHomeBannerScrollListener

internal class ExpandAnimationUpdateListener(
    private val target: Any,
    private val expanded: Boolean,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 expects a BannerVideoView target and any other mode an ItemAttdManReaderBinding; a
        // mismatched target throws ClassCastException.
        when (mode) {
            0 -> {
                val value = (animation.animatedValue as Int)
                val copy = (target as BannerVideoView)
                copy.layoutParams.height = value
                // Only expanding animations notify the interface, and the cast requires it to be a
                // MainHomeBannerScrollListener. A null interface skips the call.
                if (expanded) {
                    copy.bannerVideoInterface?.let {
                        (it as MainHomeBannerScrollListener).onAnimatorUpdateListener()
                    }
                }
                // Once animated, the banner no longer takes its height from the width ratio.
                copy.useRatioMeasure = false
                // Changing layoutParams alone does not re-measure the view, so requestLayout is
                // what applies the new height on each frame.
                copy.requestLayout()
            }

            else -> {
                val value = animation.animatedValue as Int
                val copy = target as ItemAttdManReaderBinding
                copy.layoutExpanded.layoutParams.height = value
                copy.layoutExpanded.requestLayout()
                // Visibility is set on every frame, so a collapse hides the layout from its first
                // update rather than at the end of the animation.
                copy.layoutExpanded.visibility = if (expanded) View.VISIBLE else View.GONE
            }
        }
    }
}
