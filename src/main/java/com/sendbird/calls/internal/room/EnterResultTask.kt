package com.sendbird.calls.internal.room

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler

/**
 * Answers an enter: null on success, else the error.
 */
internal class EnterResultTask(private val handler: CompletionHandler?, private val e: SendBirdException?) : Runnable {
    override fun run() {
        handler?.onResult(e)
    }
}
