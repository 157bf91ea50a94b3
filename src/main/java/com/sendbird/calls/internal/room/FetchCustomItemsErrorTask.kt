package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CustomItemsHandler

/**
 * Answers a custom items fetch whose reply could not be read (malformed data).
 */
internal class FetchCustomItemsErrorTask(private val handler: CustomItemsHandler?) : Runnable {
    override fun run() {
        handler?.onResult(null, null, SendBirdException.getSendBirdException(SendBirdError.ERR_MALFORMED_DATA))
    }
}
