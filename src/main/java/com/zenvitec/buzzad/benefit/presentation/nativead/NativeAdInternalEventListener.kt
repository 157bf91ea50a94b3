package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * Hears that an ad's data changed (for example it was participated in elsewhere), by the ad's id.
 */
interface NativeAdInternalEventListener {
    fun onAdDataChanged(adId: Int)
}
