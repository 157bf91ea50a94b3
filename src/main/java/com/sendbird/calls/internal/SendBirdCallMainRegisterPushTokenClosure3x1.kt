package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler

/**
 * Fails push token registration with error code USER_NOT_AUTHENTICATED; a null handler makes this a
 * no-op.
 */
internal class SendBirdCallMainRegisterPushTokenClosure3x1(private val handler: CompletionHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED))
    }
}
