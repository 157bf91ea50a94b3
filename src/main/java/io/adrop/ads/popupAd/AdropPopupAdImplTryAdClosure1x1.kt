/*
 * Suspend closure that reports an AD_TRY metric for impl's unit through adrop.api.
 */
package io.adrop.ads.popupAd

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

internal class AdropPopupAdImplTryAdClosure1x1(
    private val adrop: AdropInternal,
    private val impl: AdropPopupAdImpl
) : suspend () -> Unit {
    override suspend fun invoke() {
        adrop.api.report(AdropMetricCode.AD_TRY, "AD_TRY", impl.unitId )
    }
}
