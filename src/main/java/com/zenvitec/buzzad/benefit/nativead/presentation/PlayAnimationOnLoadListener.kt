/*
 * Starts a lottie view's animation as soon as its composition has loaded.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * Plays the lottie animation once its composition has loaded.
 */
class PlayAnimationOnLoadListener(private val lottieView: LottieAnimationView) : LottieOnCompositionLoadedListener {
    /**
     * The composition argument, even null, is ignored, and the view plays whatever it holds.
     */
    override fun onCompositionLoaded(composition: LottieComposition?) {
        lottieView.playAnimation()
    }
}
