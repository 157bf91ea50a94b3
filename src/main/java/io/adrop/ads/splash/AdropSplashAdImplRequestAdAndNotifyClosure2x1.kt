/*
 * Requests ads for the unit, maps them to SplashAd, lets the cache choose the first valid one, and
 * calls back only after its image download finishes. Cancellation is checked once after the
 * network call and again in the download callback. Setting notified and cancelling the timer keeps
 * the timeout closure from also calling back with null.
 */
package io.adrop.ads.splash

import io.adrop.ads.model.SplashAd
import ads.request.Data
import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.ImageLoader

internal class AdropSplashAdImplRequestAdAndNotifyClosure2x1(
    private val adrop: AdropInternal,
    private val splashAd: AdropSplashAdImpl,
    private val callback: ((SplashAd?) -> Unit)?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val response = adrop.api.requestAds(splashAd.unitId)

        if (splashAd.cancelled) {
            return
        }

        // Null entries become a default SplashAd(). Missing times become 0, so outside test units
        // such an ad fails the window check.
        val ads = (response.data?.data as Data?)?.requestAds?.map {
            if (it != null) {
                SplashAd(it.id, it.creative ?: "", (it.campaignStartTime as? Number)?.toLong() ?: 0, (it.campaignEndTime as? Number)?.toLong() ?: 0, it.splashCloseTime ?: 0)
            } else {
                SplashAd()
            }
        } ?: listOf()

        // 유효한 광고가 없을 수 있음
        val ad = splashAd.cache.findValidAd(ads)

        // 광고 이미지 로딩
        ImageLoader.downloadImage(adrop.context, ad?.creative ?: "") {
            // Cancellation can happen during the download, so it is checked again here. When no ad
            // was valid, the download gets "" and the callback receives null.
            if (!splashAd.cancelled) {
                // 콜백 호출
                callback?.invoke(ad)
                // 타임아웃 체크 방지
                splashAd.notified = true
                // 타이머 취소
                splashAd.timer?.cancel()
                splashAd.timer = null
            }
        }
    }
}
