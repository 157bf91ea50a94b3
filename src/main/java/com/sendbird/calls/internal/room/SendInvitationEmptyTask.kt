package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.RoomInvitationHandler

/**
 * Answers an invitation whose reply was neither an invitation nor an error (wrong response).
 */
internal class SendInvitationEmptyTask(private val handler: RoomInvitationHandler?) : Runnable {
    override fun run() {
        handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE))
    }
}
