package com.zenvitec.buzzad.benefit.nativead.infrastructure

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Any kind other than 0, 1 or 2 falls through to the auto-refresh coroutine. Each subscribe starts
 * a new coroutine in its own IO scope, so nothing here cancels it.
 */
internal class NativeRemoteConfigSubscriber<T : Any>(
    private val config: NativeRemoteConfig,
    private val kind: Int,
) : SingleOnSubscribe<T> {
    // The caller's T is the kind's value type, so each emitter is handed on as that type.
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<T>) {
        // kind selects which remote config value is fetched and emitted
        when (kind) {
            0 -> CoroutineScope(Dispatchers.IO).launch(block = OffRevenueTypesCoroutine(config, emitter as SingleEmitter<String>))
            1 -> CoroutineScope(Dispatchers.IO).launch(block = OverlayEnabledCoroutine(config, emitter as SingleEmitter<Boolean>))
            2 -> CoroutineScope(Dispatchers.IO).launch(block = DisplayIntervalCoroutine(config, emitter as SingleEmitter<Int>))
            else -> CoroutineScope(Dispatchers.IO).launch(block = AutoRefreshEnabledCoroutine(config, emitter as SingleEmitter<Boolean>))
        }
    }
}
