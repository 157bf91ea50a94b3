/*
 * Clears PhotoDetailActivity's last-swipe popup when the attached animation ends; the other
 * animator callbacks are empty.
 */
package com.dradalia.talsaro.presentation.photo

import android.animation.Animator

class PhotoAnimatorEndListener(private val activity: PhotoDetailActivity) :
    Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        activity.clearLastSwipePopup()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
