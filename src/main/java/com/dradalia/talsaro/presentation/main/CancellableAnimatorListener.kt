/*
 * Forwards each animation start to onStart and calls onEnd at the end unless a cancel came first.
 */
package com.dradalia.talsaro.presentation.main

import android.animation.Animator

class CancellableAnimatorListener(
    private val onStart: (Animator) -> Unit,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    /**
     * Never reset here, so once one cancel is seen, later ends are ignored too.
     */
    var isCancelled = false

    override fun onAnimationCancel(animation: Animator) {
        isCancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!isCancelled) {
            onEnd()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        onStart(animation)
    }
}
