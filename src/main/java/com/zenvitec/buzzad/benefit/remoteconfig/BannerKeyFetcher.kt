package com.zenvitec.buzzad.benefit.remoteconfig

import kotlinx.coroutines.CoroutineScope

import io.reactivex.SingleEmitter

/**
 * Fetches the banner app key and secret and emits them as a pair.
 */
internal class BannerKeyFetcher(
    private val service: BuzzAdBenefitRemoteConfigService,
    private val emitter: SingleEmitter<Pair<String, String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The key and secret are read in two separate calls, so a refresh happening between them
        // could pair values from different fetches.
        val bannerAppKey = service.getRemoteConfig().getBuzzBannerAppKey()
        val bannerSecret = service.getRemoteConfig().getBuzzBannerSecret()
        
        emitter.onSuccess(bannerAppKey to bannerSecret)
    }
}
