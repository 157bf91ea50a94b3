/*
 * Forwards the end of an Animator to its PlayerAdView by calling onTranslateAnimationEnd. The
 * start, repeat and cancel callbacks are left empty.
 */
package com.dradalia.talsaro.presentation.photo

import android.animation.Animator
import com.dradalia.talsaro.ads.views.view.PlayerAdView

class AdTranslateAnimatorListener(private val adView: PlayerAdView) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        adView.onTranslateAnimationEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
