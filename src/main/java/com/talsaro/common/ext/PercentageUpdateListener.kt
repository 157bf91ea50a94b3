package com.talsaro.common.ext

import android.animation.ValueAnimator

/**
 * Hands each animated value of a 0-to-1 float animator to onUpdated.
 */
class PercentageUpdateListener(
    val onUpdated: (Float) -> Unit,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        onUpdated(animation.animatedValue as Float)
    }
}
