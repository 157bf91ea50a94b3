package com.sendbird.calls.handler

import com.sendbird.calls.SendBirdException

/**
 * Told the id of a recording that started, or why it did not.
 */
fun interface RecordingStartedHandler {
    fun onRecordingStarted(recordingId: String?, e: SendBirdException?)
}
