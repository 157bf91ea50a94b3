/*
 * Fails an authenticate request by giving the handler no user and an exception built from "User
 * ID"; a null handler does nothing.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.AuthenticateHandler

internal class SendBirdCallMainAuthenticateClosure2(private val handler: AuthenticateHandler?) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(null, SendBirdException.getSendBirdException("User ID"))
    }
}
