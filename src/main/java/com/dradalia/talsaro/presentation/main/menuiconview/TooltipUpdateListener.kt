package com.dradalia.talsaro.presentation.main.menuiconview

import android.animation.ValueAnimator
import android.view.View

/**
 * Grows or shrinks the tutorial tooltip's width with the animator's value, keeping the height it
 * had when measured.
 */
class TooltipUpdateListener(
    val view: View,
    val height: Int,
    val width: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.layoutParams = view.layoutParams.also {
            it.width = animation.animatedValue as Int
            it.height = height
        }
    }
}
