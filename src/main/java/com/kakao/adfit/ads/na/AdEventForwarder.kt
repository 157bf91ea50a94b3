package com.kakao.adfit.ads.na

import com.kakao.adfit.core.AdEvents.AdEvent
import com.kakao.adfit.core.PreferenceStore

/**
 * Lambda that, whenever it receives an [AdEvent], passes the controller's context and the
 * captured key to [PreferenceStore.save]. The event itself is not used.
 */
internal class AdEventForwarder(
    private val store: NativeAdController,
    private val key: String,
) : (AdEvent?) -> Unit {

    override fun invoke(event: AdEvent?) {
        // Runs for every call, including a null event, so repeated events each trigger the same
        // save.
        PreferenceStore.save(NativeAdController.contextOf(store), key)
    }
}
