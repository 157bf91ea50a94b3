/*
 * Animator listener that hides the result toast when its animation ends, which Animator also
 * reports after a cancel.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator

class ToastHideListener(private val toastView : BenefitQuestionResultToastView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        toastView.hide()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
