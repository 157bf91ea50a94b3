package com.zenvitec.buzzad.benefit.util

import com.zenvitec.lib.BuzzLog

internal object SessionReadyErrorHandler {
    fun logError(e: Throwable) {
        BuzzLog.d("SessionReadyBroadcastManager", e)
    }
}
