/*
 * Delivers a push token registration outcome captured at construction: e, possibly null, is handed
 * to the handler when invoked.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler

internal class SendBirdCallMainRegisterPushTokenClosure2x1x1(private val handler: CompletionHandler?, private val e: SendBirdException?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(e)
    }
}
