/*
 * Produces one of four fixed log texts around a single value. Any type above 2 gives the dial
 * message.
 */
package com.talsaro.data.repository

import logging.LazyLogFacade
import util.StringHelper

// Builds a log message lazily; the type selects which message.
class LogMessageSupplier(private val value: String, private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> "getAdConfigSetId(slotSetName:$value) json empty"
            // The push token is masked before logging. The caller info is gathered only when the
            // message is built.
            1 -> "TOKEN - ${StringHelper.toLoggingPushToken(value)} by ${LazyLogFacade.getCallerInfo()}"
            2 -> "TOKEN - same, SKIP device_create, $value"
            else -> "[SendBirdCall_dial] calleeId : $value"
        }
    }
}
