/*
 * Forwards analytics bundles to the container as main skin image ad events, and ignores bundles
 * without an action. ad_id and ad_rnd may be null.
 */
package com.dradalia.talsaro.presentation.main

import ads.GaEventListener
import android.os.Bundle

internal class MainSkinGaReporter(private val container: MainSkinContainer) : GaEventListener {

    override fun reportGaEvent(bundle: Bundle) {
        val action = bundle.getString("action")
        if (action != null) {
            val adId = bundle.getString("ad_id")
            val adRnd = bundle.getString("ad_rnd")
            container.reportMainSkinGaEvent(action, "image", "ad", adId, adRnd)
        }
    }
}
