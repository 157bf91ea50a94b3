package io.adrop.ads.nativeAd

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

/**
 * Sends the impression metric for [id] on the ad unit of [host].
 */
internal class AdropNativeHostImpressionClosure1x1x1(
    private val adSdk: AdropInternal,
    private val host: AdropNativeHost,
    private val id: String,
) : suspend () -> Unit {
    /**
     * Reads unitId when invoked, so it is empty if the parent ad has been released by then.
     */
    override suspend fun invoke() {
        adSdk.api.report(AdropMetricCode.AD_IMPR, id, host.unitId)
    }
}
