package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler

/**
 * Refuses an enter while an earlier enter is still running.
 */
internal class EnterInProgressTask(private val handler: CompletionHandler?) : Runnable {
    override fun run() {
        handler?.onResult(SendBirdException.getSendBirdException(SendBirdError.ERR_ENTERING_ROOM_STILL_IN_PROGRESS))
    }
}
