/*
 * Reports a failed video-view capture to an optional handler;
 * PeerConnectionClientCaptureVideoViewClosure2 queues it through SendBirdCall.runOnThreadOption,
 * and a null handler makes it do nothing.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CaptureVideoViewHandler

internal class CaptureTimeoutAction constructor(
    private val handler: CaptureVideoViewHandler?
) : Function0<Unit> {

    override fun invoke() {
        // Reports a capture timeout with error FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM and no
        // image.
        handler?.onCaptured(null, SendBirdException.getSendBirdException(SendBirdError.FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM))
    }
}
