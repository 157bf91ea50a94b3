package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * Reports a failed recording start with code 1800614; the handler, when present, gets a null
 * recording ID.
 */
internal class DirectCallImplStartRecordingClosure6(private val handler: RecordingStartedHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(1800614))
    }
}
