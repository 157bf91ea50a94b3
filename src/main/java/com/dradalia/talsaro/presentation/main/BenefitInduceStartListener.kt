/*
 * Animator listener that begins the benefit view's gradient animation once the watched animation
 * ends.
 */
package com.dradalia.talsaro.presentation.main

import android.animation.Animator

class BenefitInduceStartListener(
    private val benefitView: MainProfileBenefitInduceView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The restart listener passes 0L, while this one passes 2000L as the delay for the
        // gradient start.
        benefitView.startGradientAnimation(
            2000L
        )
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
