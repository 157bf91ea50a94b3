/*
 * Timer task that ends a capture attempt: it detaches the frame listener so no later frame is
 * taken, then posts CaptureTimeoutAction to report the failure to the handler.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CaptureVideoViewHandler
import java.util.TimerTask
import org.webrtc.EglRenderer

class PeerConnectionClientCaptureVideoViewClosure2(
    private val videoView: SendBirdVideoView,
    private val frameListener: EglRenderer.FrameListener,
    private val handler: CaptureVideoViewHandler?
) : TimerTask() {

    override fun run() {
        videoView.removeFrameListener(frameListener)
        SendBirdCall.runOnThreadOption(CaptureTimeoutAction(handler))
    }
}
