/*
 * Suspend function that reports an AD_TRY metric for the rewarded ad's unit, passing AD_TRY as the
 * ad id.
 */
package io.adrop.ads.rewardedAd

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

class AdropRewardedAdImplTryAdClosure1x1(
    private val adsContext: AdropInternal,
    private val rewardedAd: AdropRewardedAdImpl,
) : suspend () -> Unit {
    override suspend fun invoke() {
        adsContext.api.report(AdropMetricCode.AD_TRY, "AD_TRY", rewardedAd.unitId)
    }
}
