/*
 * Swaps slide images around an animation on PhotoPurchaseMainActivity. At start the background
 * image shows the indexed slide, and at end the foreground image gets the same slide. imageIndex
 * must be valid for slideImages, or both callbacks throw.
 */
package com.dradalia.talsaro.photopurchase

import android.view.animation.Animation
import logging.LazyLogFacade

class PhotoSwitchAnimationListener(private val activity: PhotoPurchaseMainActivity, private val imageIndex: Int) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        LazyLogFacade.v("ANI") { "onAnimationStart" }

        activity.binding.imgPhotoBg.setImageResource(PhotoPurchaseMainActivity.slideImages[imageIndex])
        // Keeps lblMessage as tall as the background image, and writes layoutParams only when the
        // two heights differ.
        if (activity.binding.lblMessage.height != activity.binding.imgPhotoBg.height) {
            val p = activity.binding.lblMessage.layoutParams
            p.height = activity.binding.imgPhotoBg.height
            activity.binding.lblMessage.layoutParams = p
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.binding.imgPhoto.setImageResource(PhotoPurchaseMainActivity.slideImages[imageIndex])
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
