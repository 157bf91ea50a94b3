/*
 * Fails push token registration by passing the handler an exception built from "Push Token"; a
 * null handler does nothing.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler

internal class SendBirdCallMainRegisterPushTokenClosure(private val handler: CompletionHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException("Push Token"))
    }
}
