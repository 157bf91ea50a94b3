/*
 * Callback run when one received ad finishes. It clears impl.isLoading and removes the ad from
 * AdCache when impl's context is gone or an error came back. Only when this ad is the first in the
 * list does it send a VALID or INVALID metric. It returns null as its Unit? result.
 */
package io.adrop.ads.popupAd

import io.adrop.ads.cache.AdCache
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import request.RequestAd

internal class AdropPopupAdImplSetReceivedAdClosure1x1x1x1x1(
    private val impl: AdropPopupAdImpl,
    private val adId: String,
    private val ads: ArrayList<RequestAd?>
) : (AdropErrorCode?) -> Unit? {
    override fun invoke(error: AdropErrorCode?): Unit? {
        impl.isLoading = false

        val isInvalid = impl.contextRef.get() == null || error != null
        if (isInvalid) {
            AdCache.remove(adId)
        }

        if (ads.first()?.id == adId) {
            impl.sendMetric(
                if (isInvalid) {
                    AdropMetricCode.INVALID
                } else {
                    AdropMetricCode.VALID
                },
                error
            )
        }

        return null
    }
}
