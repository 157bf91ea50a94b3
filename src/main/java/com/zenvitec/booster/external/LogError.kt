/*
 * Logs any throwable under the BuzzBooster tag; instance is one shared object usable wherever a
 * throwable callback is expected.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class LogError : (Throwable) -> Unit {
    private fun logError(throwable: Throwable) {
        BuzzLog.e("BuzzBooster", throwable)
    }

    override fun invoke(throwable: Throwable) = logError(throwable)

    companion object {
        val instance = LogError()
    }
}
