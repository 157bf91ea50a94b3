/*
 * Holds options for entering, with setters that return the same instance for chaining. By default
 * video and audio are on and kickSiblings is off.
 */
package com.sendbird.calls

class EnterParams {
    internal var videoEnabled: Boolean = true
    internal var audioEnabled: Boolean = true
    internal var kickSiblings: Boolean = false

    fun setVideoEnabled(videoEnabled: Boolean): EnterParams {
        this.videoEnabled = videoEnabled
        return this
    }

    fun setAudioEnabled(audioEnabled: Boolean): EnterParams {
        this.audioEnabled = audioEnabled
        return this
    }

    fun setKickSiblings(kickSiblings: Boolean): EnterParams {
        this.kickSiblings = kickSiblings
        return this
    }
}
