/*
 * Function object taking an Animator; its invoke does nothing when called.
 */
package com.dradalia.talsaro.presentation.main

import android.animation.Animator

internal class MainTopToolbarAnimEndAction : (Animator) -> Unit {

    override fun invoke(animator: Animator) {
    }
}
