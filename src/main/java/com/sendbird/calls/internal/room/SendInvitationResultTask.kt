/*
 * Runnable that delivers the invitation made, together with an optional exception, to the
 * invitation handler.
 */
package com.sendbird.calls.internal.room

import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RoomInvitationHandler

/**
 * Answers a sent invitation with the invitation made.
 */
internal class SendInvitationResultTask(private val handler: RoomInvitationHandler?, private val roomInvitation: RoomInvitation, private val e: SendBirdException?) : Runnable {
    override fun run() {
        // Both values pass through unchanged; e may be null while the invitation never is.
        handler?.onResult(roomInvitation, e)
    }
}
