package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler

/**
 * Refuses an audio device change while the local participant is not in the room.
 */
internal class SelectAudioDeviceNoManagerTask(private val handler: CompletionHandler?) : Runnable {
    override fun run() {
        handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_PARTICIPANT_NOT_IN_ROOM))
    }
}
