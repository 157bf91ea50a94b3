/*
 * Receives errors from the session-changed RxBus subscription and writes them to the debug log.
 */
package com.zenvitec.buzzad.benefit.util

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object SessionChangedErrorHandler {
    fun logError(e: Throwable) {
        BuzzLog.d("SessionReadyBroadcastManager", e)
    }
}
