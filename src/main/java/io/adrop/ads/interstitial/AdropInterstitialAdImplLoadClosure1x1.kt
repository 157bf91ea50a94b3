/*
 * Loads an interstitial ad as a suspend function. It first requests an ad for impl.unitId through
 * the SDK API. On success it posts to the main looper, where AdCache loads the creative into a new
 * AdropWebView. The cache callback clears impl.loading, checks the context and validates the ad,
 * then stores the ad or null in impl.ad and reports VALID or INVALID. On a request error it clears
 * loading and reports INVALID with that error.
 */
package io.adrop.ads.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.adrop.ads.cache.AdCache
import ads.request.RequestAdData
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropMetricCode
import ads.request.RequestAd
import io.adrop.ads.webview.AdropWebView

internal class AdropInterstitialAdImplLoadClosure1x1(
        private val sdk: AdropInternal,
        private val impl: AdropInterstitialAdImpl
) : suspend () -> Unit {

    override suspend fun invoke() {
        val fetchResult = sdk.api.requestAd(impl.unitId)
        val err = fetchResult.error

        if (err == null) {
            val adData = (fetchResult.data?.data as RequestAdData?)?.requestAd

            // The post is needed because AdropWebView is a View and must be built on the main
            // thread; with no context left, nothing is posted.
            impl.contextRef.get()?.also { ctx ->
                Handler(Looper.getMainLooper()).post { loadCreative(adData, ctx) }
            }
        } else {
            impl.loading = false
            impl.reportMetric(AdropMetricCode.INVALID, err)
        }
    }

    private fun loadCreative(adData: RequestAd?, context: Context) {
        AdCache.load(
            adData?.id.orEmpty(),
            AdropWebView(context, null),
            adData?.creative
        ) { internalError ->
            impl.loading = false

            // A collected context ends the callback with null after evicting the cache entry,
            // leaving impl.ad unchanged.
            if (!impl.validateContext(adData)) return@load null

            // The ad's format is compared against the ordinal of the expected AdUnitFormat.
            if (adData == null || adData.id.isNullOrEmpty() ||
                (adData.format ?: AdUnitFormat.NULL) !=
                    (impl.parent?.adUnit?.format ?: AdUnitFormat.INTERSTITIAL).ordinal
                || internalError != null) {
                impl.ad = null
                impl.reportMetric(AdropMetricCode.INVALID, internalError)
            } else {
                impl.ad = adData
                impl.reportMetric(AdropMetricCode.VALID)
            }
            Unit
        }
    }
}
