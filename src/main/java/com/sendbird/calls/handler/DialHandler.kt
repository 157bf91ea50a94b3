package com.sendbird.calls.handler

import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdException

/**
 * Told the call that a dial started, or why it failed.
 */
fun interface DialHandler {
    fun onResult(call: DirectCall?, e: SendBirdException?)
}
