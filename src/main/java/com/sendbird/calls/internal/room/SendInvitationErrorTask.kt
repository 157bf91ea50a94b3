/*
 * Runnable that passes its stored exception, with no invitation, to the optional invitation
 * handler.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RoomInvitationHandler

/**
 * Refuses an invitation before it is sent.
 */
internal class SendInvitationErrorTask(private val handler: RoomInvitationHandler?, private val e: SendBirdException) : Runnable {
    override fun run() {
        // A null handler makes this a no-op.
        handler?.onResult(null, e)
    }
}
