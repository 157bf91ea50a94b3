/*
 * Sends one AD_TRY report for impl.unitId, passing the literal "AD_TRY" where other reports pass
 * an ad id.
 */
package io.adrop.ads.interstitial

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

internal class AdropInterstitialAdImplTryAdClosure1x1(
        private val sdk: AdropInternal,
        private val impl: AdropInterstitialAdImpl
) : suspend () -> Unit {

    override suspend fun invoke() {
        sdk.api.report(AdropMetricCode.AD_TRY, "AD_TRY", impl.unitId)
    }
}
