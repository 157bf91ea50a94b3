/*
 * Sends one AD_TRY metric, tagged with the splash unit id, through adrop's API when run from a
 * coroutine.
 */
package io.adrop.ads.splash

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

internal class AdropSplashAdImplTryAdClosure1x1(
    private val adrop: AdropInternal,
    private val splashAd: AdropSplashAdImpl
) : suspend () -> Unit {

    override suspend fun invoke() {
        adrop.api.report(AdropMetricCode.AD_TRY, "AD_TRY", splashAd.unitId)
    }

}
