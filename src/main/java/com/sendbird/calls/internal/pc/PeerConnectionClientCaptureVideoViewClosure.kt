package com.sendbird.calls.internal.pc

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class PeerConnectionClientCaptureVideoViewClosure constructor(
    private val handler: CaptureVideoViewHandler?
) : Function0<Unit> {

    override fun invoke() {
        // Reports a failed capture to the handler with error ERR_VIDEO_VIEW_NOT_READY and no image.
        handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.ERR_VIDEO_VIEW_NOT_READY))
    }
}
