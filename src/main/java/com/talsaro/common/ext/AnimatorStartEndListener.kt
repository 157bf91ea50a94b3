/*
 * Adapts two lambdas to Animator.AnimatorListener, forwarding only start and end events.
 */
package com.talsaro.common.ext

import android.animation.Animator

class AnimatorStartEndListener(
    val onStart: (Animator) -> Unit,
    val onEnd: () -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    /**
     * A cancelled animation still reaches onAnimationEnd afterwards, so onEnd runs then too.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        onStart(animation)
    }
}
