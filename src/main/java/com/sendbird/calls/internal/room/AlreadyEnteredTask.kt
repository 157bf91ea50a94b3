package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler

/**
 * Refuses an enter when the local participant is already in the room.
 */
internal class AlreadyEnteredTask(private val handler: CompletionHandler?) : Runnable {
    override fun run() {
        handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_PARTICIPANT_ALREADY_IN_ROOM))
    }
}
