/*
 * Prefetches ads for the cache. On any response error nothing is written, so the earlier list and
 * timestamp stay. Otherwise the whole mapped list, including ads that findValidAd would reject,
 * goes to cache.save, which starts each creative's download and stamps the save time.
 */
package io.adrop.ads.splash

import io.adrop.ads.model.SplashAd
import ads.request.Data
import io.adrop.ads.AdropInternal

internal class AdropSplashAdImplRequestAdForCachingClosure1x1(
    private val adrop: AdropInternal,
    private val splashAd: AdropSplashAdImpl
) : suspend () -> Unit {

    override suspend fun invoke() {
        val response = adrop.api.requestAds(splashAd.unitId)
        if (response.error != null) {
            // 광고 요청 에러
            return
        }
        // Missing data yields an empty list, which is still saved and refreshes the timestamp, so
        // hasValidCache can be true with no ads.
        val ads = (response.data?.data as Data?)?.requestAds?.map {
            if (it != null) {
                SplashAd(it.id, it.creative ?: "", (it.campaignStartTime as? Number)?.toLong() ?: 0, (it.campaignEndTime as? Number)?.toLong() ?: 0, it.splashCloseTime ?: 0)
            } else {
                SplashAd()
            }
        } ?: listOf()
        splashAd.cache.save(ads)
    }

}
