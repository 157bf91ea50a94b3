package com.zenvitec.buzzbenefit.buzznative

import android.view.ViewTreeObserver
import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Watches window focus changes for an ad view that has an overlay.
 */
class OverlayFocusListener(
    private val adView: BuzzNativeAdView,
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        BuzzLog.d(
            TAG,
            "[Overlay] addOnWindowFocusChangeListener -> $hasFocus title = ${adView.nativeAd?.title}",
        )
        // Re-evaluates the overlay from the view's actual visibility on every focus change,
        // whatever the value of hasFocus.
        adView.updateActualVisibility(isParticipated = false)
    }

    companion object {
        private const val TAG = "NativeAd2View"
    }
}
