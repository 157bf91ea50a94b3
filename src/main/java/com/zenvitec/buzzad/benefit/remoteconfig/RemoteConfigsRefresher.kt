package com.zenvitec.buzzad.benefit.remoteconfig

import kotlinx.coroutines.CoroutineScope

import io.reactivex.CompletableEmitter

/**
 * Refreshes remote configs if they are outdated, then completes the emitter.
 */
internal class RemoteConfigsRefresher(
    private val service: BuzzAdBenefitRemoteConfigService,
    private val emitter: CompletableEmitter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val remoteConfigs = service.getRemoteConfig()
        // Passing true forces a check, and whether anything is downloaded depends on how outdated
        // RemoteConfigs considers its values; completion follows either way.
        remoteConfigs.fetchConfigsIfOutdated(true)
        emitter.onComplete()
    }
}
