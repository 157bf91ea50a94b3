/*
 * Receives GA event callbacks and only writes a debug log under the ad view's TAG; the bundle is
 * ignored.
 */
package com.dradalia.talsaro.ads.base

import ads.GaEventListener
import android.os.Bundle
import com.talsaro.platform.media.LogMessageFunction
import logging.LazyLogFacade

class GaEventReporter(private val adView: BaseAdView) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        LazyLogFacade.debug(adView.TAG, LogMessageFunction(11))
    }
}
