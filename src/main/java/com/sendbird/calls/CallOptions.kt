/*
 * Collects the media settings for a call through chainable setters, each of which assigns one
 * field and returns this instance.
 */
package com.sendbird.calls

class CallOptions {
    internal var localVideoView: SendBirdVideoView? = null
    internal var remoteVideoView: SendBirdVideoView? = null
    /**
     * Frame rate, height and width start at 0, and no setter in this class changes them.
     */
    internal var videoFps: Int = 0
    internal var videoHeight: Int = 0
    internal var videoWidth: Int = 0
    /**
     * Audio, video and the front camera stay on until a setter turns them off.
     */
    internal var videoEnabled = true
    internal var audioEnabled = true
    internal var frontCamera: Boolean = true

    fun setAudioEnabled(audioEnabled: Boolean): CallOptions {
        this.audioEnabled = audioEnabled
        return this
    }

    fun setFrontCameraAsDefault(asDefault: Boolean): CallOptions {
        this.frontCamera = asDefault
        return this
    }

    fun setLocalVideoView(videoView: SendBirdVideoView): CallOptions {
        this.localVideoView = videoView
        return this
    }

    fun setRemoteVideoView(videoView: SendBirdVideoView): CallOptions {
        this.remoteVideoView = videoView
        return this
    }

    fun setVideoEnabled(videoEnabled: Boolean): CallOptions {
        this.videoEnabled = videoEnabled
        return this
    }
}
