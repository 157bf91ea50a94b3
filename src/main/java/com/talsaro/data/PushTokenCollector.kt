package com.talsaro.data

import applog.logging
import kotlinx.coroutines.flow.FlowCollector
import util.StringHelper

class PushTokenCollector(@JvmField val callback: suspend (String?) -> Unit) : FlowCollector<String> {

    /**
     * Stores the emitted value as pushToken, then passes PushTokenHelper.token, not the raw
     * value, to the callback.
     */
    override suspend fun emit(value: String) {
        logging(objectClassName = PushTokenHelper.TAG, message = {
            "TOKEN - fetchToken, tokenResult:${StringHelper.toLoggingPushToken(value)}"
        })
        // Must be set before token is read below.
        PushTokenHelper.setPushTokenByFMS(value)
        val token = PushTokenHelper.token
        callback(token)
    }
}
