/*
 * Animator listener for the banner's collapse animation: when it starts, the banner fades out its
 * expanded video UI, and when it ends, the expanded player is hidden and the preview image is
 * shown. Cancel and repeat do nothing.
 */
package com.dradalia.talsaro.ads.views.view

import android.animation.Animator
import android.view.View
import app.databinding.BannerVideoBinding

internal class BannerCollapseAnimatorListener(
    private val bannerView: BannerVideoView,
    private val binding: BannerVideoBinding,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // GONE rather than INVISIBLE, so the collapsed player takes no layout space.
        binding.expandCustomExoPlayerView.visibility = View.GONE
        bannerView.displayPreviewImage()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        bannerView.fadeOutExpandVideoUi()
    }
}
