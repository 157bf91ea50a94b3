package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.DialHandler

/**
 * Fails a dial attempt with error code USER_NOT_AUTHENTICATED and no call; no effect when the
 * handler is null.
 */
internal class SendBirdCallMainDialClosure2x1(private val handler: DialHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED))
    }
}
