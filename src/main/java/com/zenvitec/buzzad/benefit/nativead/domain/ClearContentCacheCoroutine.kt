/*
 * Clears the service's cached overlay content under the service mutex, as a suspendable task.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class ClearContentCacheCoroutine(
    private val service: NativeOverlayService,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withLock suspends until the mutex is free and releases it even if the body throws.
        service.mutex.withLock {
            BuzzLog.d("NativeOverlayService", "[Overlay] NativeOverlayService clearNativeOverlayContentCache")
            service.cachedContent = null
        }
    }
}
