/*
 * Hides the given result toast by setting it GONE when its animation ends; the other callbacks do
 * nothing.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator
import android.view.View

class ToastAnimatorListener(private val toastView : BenefitQuestionResultToastView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation hides the toast
     * too.
     */
    override fun onAnimationEnd(animation: Animator) {
        // 끝났을 때 액션
        toastView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
