/*
 * Drives the top banner's fade or slide from a ValueAnimator and skips frames once the activity is
 * finishing. The animated value must be a Float. When sliding, the same value serves as the y
 * position and as a change added to the activity's bannerHeight.
 */
package com.dradalia.talsaro.meal

import android.animation.ValueAnimator
import com.dradalia.talsaro.ads.views.container.TopBannerContainer

class BannerAnimationListener(
    private val activity: MealListActivity,
    private val bannerContainer: TopBannerContainer,
    private val animationType: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Type 0 animates the alpha, any other type the vertical position
        when (animationType) {
            0 -> {
                if (!activity.isFinishing) {
                    bannerContainer.alpha = animator.animatedValue as Float
                    bannerContainer.requestLayout()
                }
            }
            else -> {
                if (!activity.isFinishing) {
                    val value = animator.animatedValue as Float
                    bannerContainer.y = value
                    bannerContainer.requestLayout()
                    // The height follows the offset. With a bannerHeight of 150 and a value of
                    // -50, the container is 100 tall, so sliding upward shrinks the space the
                    // banner takes.
                    bannerContainer.layoutParams.height = activity.bannerHeight + value.toInt()
                }
            }
        }
    }
}
