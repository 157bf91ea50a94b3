/*
 * Forwards each main banner analytics bundle unchanged to
 * MainHomeFragment.reportMainBannerGaEvent.
 */
package com.dradalia.talsaro.fragment

import ads.GaEventListener
import android.os.Bundle

class MainHomeBannerListener(val fragment: MainHomeFragment) : GaEventListener {
    override fun reportGaEvent(bundle: Bundle) {
        fragment.reportMainBannerGaEvent(bundle)
    }
}
