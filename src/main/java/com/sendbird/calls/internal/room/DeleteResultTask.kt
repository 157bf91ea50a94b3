package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler

/**
 * Answers a room delete: null on success, else the error.
 */
internal class DeleteResultTask(private val handler: CompletionHandler?, private val e: SendBirdException?) : Runnable {
    override fun run() {
        handler?.onResult(e)
    }
}
