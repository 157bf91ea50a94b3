/*
 * Reads the off-revenue-types JSON array string from the shared remote configs and emits it
 * unparsed as the success value of the given Single emitter.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope

internal class OffRevenueTypesCoroutine(
    private val config: NativeRemoteConfig,
    private val emitter: SingleEmitter<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value =
            config.remoteConfig.nativeOverlayOffRevenueTypesJsonArrayString()
        emitter.onSuccess(value)
    }
}
