package com.sendbird.calls

import com.sendbird.calls.handler.RecordingStartedHandler

/**
 * Reports a failed recording start with code ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL and no
 * recording ID; a null handler makes this a no-op.
 */
internal class DirectCallImplStartRecordingClosure4(private val handler: RecordingStartedHandler?) : () -> Unit? {
    override fun invoke(): Unit? {
        return handler?.onRecordingStarted(null, SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL))
    }
}
