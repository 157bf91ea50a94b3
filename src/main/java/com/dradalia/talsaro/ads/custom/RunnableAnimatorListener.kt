/*
 * Invokes the given VictoryTrackerAction when an animation ends; unlike CallbackAnimatorListener,
 * it does not call the superclass method.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class RunnableAnimatorListener(private val action: VictoryTrackerAction) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    action()
  }
}
