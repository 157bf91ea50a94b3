package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * Reports a failed recording start with code 1800611 and no recording ID; a null handler makes
 * this a no-op.
 */
internal class DirectCallImplStartRecordingClosure4(private val handler: RecordingStartedHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(1800611))
    }
}
