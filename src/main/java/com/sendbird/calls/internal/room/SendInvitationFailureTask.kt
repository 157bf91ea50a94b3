/*
 * Runnable that reports the given exception, with a null invitation, to the invitation handler
 * when run.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RoomInvitationHandler

/**
 * Answers an invitation the server refused.
 */
internal class SendInvitationFailureTask(private val handler: RoomInvitationHandler?, private val e: SendBirdException) : Runnable {
    override fun run() {
        // Nothing runs without a handler.
        handler?.onResult(null, e)
    }
}
