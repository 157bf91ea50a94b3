/*
 * Chains gradient animations into a loop: each time an animation ends, the view's gradientAnimate
 * is called again with its animateLoopDelay. The other events do nothing.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator

internal class GradientLoopListener (private val gradientView: GradientAnimateView): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) { gradientView.gradientAnimate(gradientView.animateLoopDelay) }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
