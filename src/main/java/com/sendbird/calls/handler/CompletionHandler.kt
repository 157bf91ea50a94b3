package com.sendbird.calls.handler

import com.sendbird.calls.SendBirdException

/**
 * Told when an operation that returns nothing ends; e is null on success.
 */
fun interface CompletionHandler {
    fun onResult(e: SendBirdException?)
}
