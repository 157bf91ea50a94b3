/*
 * Drives the top banner container from a ValueAnimator, with a mode fixed at construction. Mode 0
 * moves the container vertically and resizes it, and any other mode fades it through alpha. No
 * frame is applied once the activity is finishing.
 */
package com.dradalia.talsaro.presentation.meal

import android.animation.ValueAnimator
import com.dradalia.talsaro.ads.views.container.TopBannerContainer

class BannerAnimatorListener(
    private val activity: MealReadActivity,
    private val container: TopBannerContainer,
    private val animatorTypeToExecute: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val target = container
        when (animatorTypeToExecute) {
            0 -> {
                if (!activity.isFinishing) {
                    val value = animation.animatedValue as Float
                    target.y = value
                    target.requestLayout()

                    val param =
                        target.layoutParams
                    // The height follows the animated offset plus the activity's banner height.
                    // For example, an offset of -50f with bannerHeightPx 150 gives a height of
                    // 100, so the strip shrinks as it slides up.
                    param.height = value.toInt() + activity.bannerHeightPx
                }
            }

            else -> {
                if (!activity.isFinishing) {
                    val value = animation.animatedValue as Float
                    target.alpha = value
                    target.requestLayout()
                }
            }
        }
    }
}
