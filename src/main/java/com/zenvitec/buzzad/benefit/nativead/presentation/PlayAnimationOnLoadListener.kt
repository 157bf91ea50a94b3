package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.lottie.LottieAnimationView
import com.zenvitec.lottie.LottieComposition
import com.zenvitec.lottie.LottieOnCompositionLoadedListener

/**
 * Plays the lottie animation once its composition has loaded.
 */
class PlayAnimationOnLoadListener(private val lottieView: LottieAnimationView) : LottieOnCompositionLoadedListener {
    /**
     * The composition argument is ignored and may be null; playback starts on the view whatever it
     * holds.
     */
    override fun onCompositionLoaded(composition: LottieComposition?) {
        lottieView.playAnimation()
    }
}
