/*
 * Drives a TopBannerContainer from a ValueAnimator. Param 0 writes each animated Float into alpha,
 * any other value writes it into y, and each update requests a layout.
 */
package com.dradalia.talsaro.calendar

import android.animation.ValueAnimator
import com.dradalia.talsaro.ads.views.container.TopBannerContainer

// param 0 animates the banner's alpha, any other value animates its y position
class BannerAnimationListener(val activity: CalendarListActivity, val container: TopBannerContainer, val param: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (param) {
            0 -> {
                // Updates are skipped once the activity is finishing, so a running animation
                // leaves the banner alone.
                if (!activity.isFinishing) {
                    container.alpha = animation.animatedValue as Float
                    container.requestLayout()
                }
            }
            else -> {
                if (!activity.isFinishing) {
                    container.y = animation.animatedValue as Float
                    container.requestLayout()
                }
            }
        }
    }
}
