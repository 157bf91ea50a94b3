package com.sendbird.calls.handler

import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.SendBirdException

/**
 * Told the next page of call logs, or why it could not be read.
 */
fun interface DirectCallLogListQueryResultHandler {
    fun onResult(callLogs: List<DirectCallLog>?, e: SendBirdException?)
}
