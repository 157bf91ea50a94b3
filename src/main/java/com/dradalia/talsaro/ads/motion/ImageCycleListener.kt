/*
 * Moves BannerMotionTypeA through its images as each fade-out runs: on start it records which view
 * is fading and advances the shared currentIndex, and on end it resets that view so it can fade in
 * again later.
 */
package com.dradalia.talsaro.ads.motion

import android.animation.Animator
import android.widget.ImageView

class ImageCycleListener(
    val bannerMotionTypeA: BannerMotionTypeA
) : Animator.AnimatorListener {
    var currentTargetImageView: ImageView? = null

    /**
     * Returns the faded view to offset 0 while keeping it invisible, so its next fade-in starts
     * from the origin.
     */
    override fun onAnimationEnd(animation: Animator) {
        currentTargetImageView?.apply {
            this.translationX = 0f
            this.alpha = 0.0f
        }
    }

    override fun onAnimationStart(animation: Animator) {
        // Captured before the increment, because onAnimationEnd must reset the view that is
        // fading, not the next one.
        currentTargetImageView = bannerMotionTypeA.animateImageViews.getOrNull(bannerMotionTypeA.currentIndex)

        // Wraps after the last view; e.g. with 3 views, index 2 becomes 3 and is reset to 0.
        bannerMotionTypeA.currentIndex++ // currentIndex 증가
        if (bannerMotionTypeA.currentIndex >= bannerMotionTypeA.animateImageViews.size) {
            bannerMotionTypeA.currentIndex = 0
        }

    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
