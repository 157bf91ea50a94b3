package com.kakao.adfit.ads.na

import android.view.View
import com.kakao.adfit.common.matrix.ExceptionMapper

/**
 * Lambda that forwards a view-click event to [AdFitNativeAdBinder.onAdClickListener].
 */
internal class BinderClickHandler(private val binder: AdFitNativeAdBinder) : (View) -> Unit {

    override fun invoke(p1: View) {
        try {
            // With no listener set, the safe call makes the click a no-op. Otherwise the clicked
            // view is passed through unchanged.
            binder.onAdClickListener?.onAdClicked(p1)
        } catch (e: Throwable) {
            // Listener failures go through ExceptionMapper before being rethrown.
            throw ExceptionMapper.handle(e)
        }
    }
}
