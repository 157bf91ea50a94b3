/*
 * Builds a ValueAnimator without starting it, and routes its updates and its start and end events
 * to caller lambdas through listener adapters.
 */
package com.talsaro.common.ext

import android.animation.Animator
import android.animation.ValueAnimator

// Animates a fraction from 0 to 1 and reports it through onUpdated.
fun makeValueAnimatorWithPercentage(
    startDelay: Long = 0L,
    duration: Long,
    onUpdated: (Float) -> Unit = {},
    onAnimationStart: (Animator) -> Unit = {},
    onAnimationEnd: () -> Unit= {},
): ValueAnimator = run {
    // The default accelerate-decelerate interpolator applies, so the value eases in and out rather
    // than following elapsed time linearly.
    ValueAnimator.ofFloat(0f, 1f)
        .setDuration(duration)
        .also {
            it.startDelay = startDelay
            it.addUpdateListener(PercentageUpdateListener(onUpdated))
            it.addListener(AnimatorStartEndListener(onAnimationStart, onAnimationEnd))
        }
}
