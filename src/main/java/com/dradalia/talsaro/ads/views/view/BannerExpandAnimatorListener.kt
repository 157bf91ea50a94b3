/*
 * Animator listener for the banner's expand animation. When it starts, the banner layout gets the
 * expand shadow drawable as its background. Only when it ends does the banner show the expanded
 * video. Cancel and repeat do nothing.
 */
package com.dradalia.talsaro.ads.views.view

import android.animation.Animator
import android.content.Context
import com.dradalia.talsaro.DrawableResourceIds
import androidx.core.content.ContextCompat

internal class BannerExpandAnimatorListener(
    private val bannerView: BannerVideoView,
    private val context: Context,
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        bannerView.showExpandVideo()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // The drawable is resolved through the given context, so that context must still be usable
        // when the animation starts.
        bannerView.binding.layoutBanner.background =
            ContextCompat.getDrawable(context, DrawableResourceIds.shadow_video_ad_expand_image)
    }
}
