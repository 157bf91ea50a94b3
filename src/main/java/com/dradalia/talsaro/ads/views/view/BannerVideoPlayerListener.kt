/*
 * Turns media3 player callbacks into UI updates and reporting for the expanded banner video. Every
 * ready state sizes the time bar, shows the sound-on button, hides the preview image and reveals
 * the player view. Only the first ready state of each player instance reports the expand load,
 * sends a view event and starts view-reporting checks. Playing starts the time-bar updates,
 * pausing or stopping cancels them, and the ended state is passed to the view.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import androidx.media3.common.Player

class BannerVideoPlayerListener(val videoView: BannerVideoView) : Player.Listener {

    // The player whose first ready state was reported; each expansion builds a new player.
    private var reportedPlayer: Player? = null

    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        when(state) {
            Player.STATE_READY -> {
                videoView.binding.run {
                    // Duration is in milliseconds, so each bar step is 10 ms: a 30000 ms video
                    // gives a max of 3000.
                    videoView.exoBottomTimeBar.max = (videoView.player.duration / 10).toInt()
                    videoView.exoSoundOffButton.visibility = View.GONE
                    videoView.exoSoundOnButton.visibility = View.VISIBLE
                    expandImageViewContainer.visibility = View.INVISIBLE
                    videoView.onVideoReady()
                    expandCustomExoPlayerView.visibility = View.VISIBLE
                    if (reportedPlayer !== videoView.player) {
                        reportedPlayer = videoView.player
                        videoView.onAdLoadedEx(videoView.videoBannerModel, "view_expand_video")
                        videoView.sendGaEvent("view", "", videoView.videoBannerModel)

                        //광고 인식 가능한 시점부터 체크
                        videoView.startAdViewReportingCheck()
                    }
                }
            }
            Player.STATE_ENDED -> {
                videoView.onPlaybackEnded()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        if(isPlaying) {
            videoView.startUpdateTimeBar()
        } else {
            videoView.updateTimeBarJob?.cancel()
        }
    }
}
