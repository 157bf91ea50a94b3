package com.zenvitec.buzzad.benefit.nativead.presentation

import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.airbnb.lottie.LottieListener

/**
 * Shows the default lottie animation when the lottie animation fails to load.
 */
internal class DefaultAnimationErrorListener(private val nativeOverlayView: NativeOverlayView) : LottieListener<Throwable> {
    /**
     * The error itself is not logged; any failure leads to the default animation being shown.
     */
    override fun onResult(result: Throwable?) {
        BuzzLog.e("NativeOverlayView", "[OVERLAY] Failed to load lottie animation. Use default lottie animation.")
        nativeOverlayView.showDefaultAnimation()
    }
}
