/*
 * Animator listener that shows the expand image container when the animation starts. When the
 * animation ends, it animates from the expand image's current height to a 184:328 ratio of the
 * banner width and stores the result in isExpand.
 */
package com.dradalia.talsaro.ads.views.view

import android.animation.Animator
import android.view.View

class ExpandAnimatorListener(private val bannerView: BannerVideoView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        bannerView.binding.expandImageViewContainer.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {

        val legacyHeight = bannerView.binding.expandImageView.height
        // Integer division truncates the result; for example, a width of 656 gives 656*184/328 =
        // 368.
        val currentHeight = bannerView.bannerWidth * 184 / 328
        bannerView.isExpand = bannerView.animateHeight(legacyHeight, currentHeight, expanded = true, isOverride = bannerView.needRefresh)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
