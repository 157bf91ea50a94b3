/*
 * Bridges RxJava subscriptions to coroutine work against the remote-config service. Each subscribe
 * call starts a new coroutine on the IO dispatcher, and its body is a fetcher object given the
 * service and the subscriber's emitter. The type passed at construction picks the fetcher only for
 * Completable subscriptions; Single subscriptions ignore it.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RemoteConfigEmitter(
    private val service: BuzzAdBenefitRemoteConfigService,
    private val type: Int,
) : CompletableOnSubscribe, SingleOnSubscribe {
    companion object {
        /**
         * Type codes checked by the Completable subscribe. Value 1, like any other unlisted value,
         * takes the refresh branch.
         */
        const val THEME_COLOR = 0
        const val THEME_MODE = 2
    }

    override fun subscribe(emitter: CompletableEmitter) {
        // Any type other than THEME_COLOR and THEME_MODE refreshes the remote configs
        when (type) {
            THEME_COLOR -> CoroutineScope(Dispatchers.IO).launch(
                block = ThemeColorFetcher(service, emitter)
            )
            THEME_MODE -> CoroutineScope(Dispatchers.IO).launch(
                block = ThemeModeFetcher(service, emitter)
            )
            else -> CoroutineScope(Dispatchers.IO).launch(
                block = RemoteConfigsRefresher(service, emitter)
            )
        }
    }

    override fun subscribe(emitter: SingleEmitter) {
        CoroutineScope(Dispatchers.IO).launch(
            block = BannerKeyFetcher(service, emitter)
        )
    }
}
