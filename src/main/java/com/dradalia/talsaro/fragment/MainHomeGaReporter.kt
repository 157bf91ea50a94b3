/*
 * Forwards each analytics event bundle to the home fragment's carousel reporting method.
 */
package com.dradalia.talsaro.fragment

import android.os.Bundle
import ads.GaEventListener

class MainHomeGaReporter(private val fragment: MainHomeFragment) : GaEventListener {

    override fun reportGaEvent(bundle: Bundle) {
        fragment.reportCarouselAnalyticsEvent(bundle)
    }
}
