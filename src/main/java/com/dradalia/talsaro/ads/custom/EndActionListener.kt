/*
 * Runs a given callback when an Animator ends; every other animator event keeps the adapter's
 * empty default.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EndActionListener(val action: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        action.invoke()
    }
}
