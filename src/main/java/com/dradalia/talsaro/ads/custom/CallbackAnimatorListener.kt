/*
 * Runs a no-argument callback when an animation ends, after the adapter's own end handling. A
 * cancelled animation also reports an end, so it runs the callback too.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class CallbackAnimatorListener(private val callback: () -> Unit) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
    callback()
  }
}
