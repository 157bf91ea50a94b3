/*
 * Animator listener that starts the benefit view's gradient animation again, with a 0L delay, each
 * time the watched animation ends. Start, cancel and repeat callbacks do nothing.
 */
package com.dradalia.talsaro.presentation.main

import android.animation.Animator

class BenefitInduceRestartListener(
    private val benefitView: MainProfileBenefitInduceView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) { /* no-op */
    }

    override fun onAnimationEnd(animation: Animator) {
        benefitView.startGradientAnimation(
            0L
        )
    }

    override fun onAnimationCancel(animation: Animator) { /* no-op */
    }

    override fun onAnimationRepeat(animation: Animator) { /* no-op */
    }

}
