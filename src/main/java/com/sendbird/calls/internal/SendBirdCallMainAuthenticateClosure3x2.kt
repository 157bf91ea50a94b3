/*
 * Reports a successful authentication by passing main's current user, read at invoke time, and no
 * error; a null handler does nothing.
 */
package com.sendbird.calls.internal

import com.sendbird.calls.handler.AuthenticateHandler

internal class SendBirdCallMainAuthenticateClosure3x2(private val handler: AuthenticateHandler?, private val main: SendBirdCallMain) : Function0<Unit?> {
    override fun invoke(): Unit? {
        return handler?.onResult(main.getCurrentUser(), null)
    }
}
