/*
 * Reads the overlay display interval from the shared remote configs and delivers it as the success
 * value of the given Single emitter.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope

internal class DisplayIntervalCoroutine(
    private val config: NativeRemoteConfig,
    private val emitter: SingleEmitter<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value =
            config.remoteConfig.nativeOverlayDisplayIntervalSec()
        emitter.onSuccess(value)
    }
}
