package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.VideoEventListener

/**
 * The video events the media view's video component reports, passed on to the listener the app
 * set on the media view (none is told while it has none).
 */
class MediaViewCallback(private val mediaView: BuzzMediaViewInternal) : VideoEventListener {
    override fun onVideoStarted() {
        mediaView.videoEventListener?.onVideoStarted()
    }

    override fun onPause() {
        mediaView.videoEventListener?.onPause()
    }

    override fun onResume() {
        mediaView.videoEventListener?.onResume()
    }

    override fun onReplay() {
        mediaView.videoEventListener?.onReplay()
    }

    override fun onVideoEnded() {
        mediaView.videoEventListener?.onVideoEnded()
    }

    override fun onLanding() {
        mediaView.videoEventListener?.onLanding()
    }

    override fun onError(errorStatus: VideoErrorStatus, message: String?) {
        mediaView.videoEventListener?.onError(errorStatus, message)
    }
}
