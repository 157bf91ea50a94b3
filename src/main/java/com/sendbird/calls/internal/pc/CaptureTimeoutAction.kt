package com.sendbird.calls.internal.pc

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureTimeoutAction constructor(
    private val handler: CaptureVideoViewHandler?
) : Function0<Unit> {

    override fun invoke() {
        // Reports a capture timeout with error 1800603 and no image.
        handler?.onCaptured(null, SendBirdException.getSendBirdException(1800603))
    }
}
