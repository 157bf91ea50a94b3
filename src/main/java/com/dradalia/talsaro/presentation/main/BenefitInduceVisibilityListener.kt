/*
 * Chains the benefit view's animation steps. The view becomes visible when the watched animation
 * starts, and the message animation begins when it ends.
 */
package com.dradalia.talsaro.presentation.main

import android.animation.Animator
import androidx.core.view.isVisible

class BenefitInduceVisibilityListener(
    private val benefitView: MainProfileBenefitInduceView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Visibility is switched on here rather than at end, so the view is visible while this
        // animation runs.
        benefitView.isVisible = true
    }

    override fun onAnimationEnd(animation: Animator) {
        benefitView.startMessageAnimation()
    }

    override fun onAnimationCancel(animation: Animator) { /* no-op */
    }

    override fun onAnimationRepeat(animation: Animator) { /* no-op */
    }

}
