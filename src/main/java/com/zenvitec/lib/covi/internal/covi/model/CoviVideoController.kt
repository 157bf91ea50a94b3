package com.zenvitec.lib.covi.internal.covi.model

import adplayer.AdListener
import adplayer.AdPlayerView
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.model.WifiStateChecker

/**
 * Drives one Covi player view. The view's play type only knows autoplay and click to play, so
 * ON_WIFI is decided here: when the player is ready it starts only while the device is on wifi.
 * The player's events go on to the listener; a start after the video had ended (watched before,
 * or marked ended by setPlayEnded) is told as such.
 */
class CoviVideoController(
    private val view: AdPlayerView,
    private val autoPlay: AutoPlay,
    private val eventListener: VideoAdEventListener,
    private val wifiStateChecker: WifiStateChecker,
) : VideoController {
    private var videoEnded = false

    init {
        view.setAdListener(object : AdListener {
            override fun onReadyToPlay() {
                if (autoPlay == AutoPlay.ON_WIFI && wifiStateChecker.isWifiEnabled()) {
                    view.play()
                }
            }

            override fun onVideoStarted() {
                eventListener.onVideoStarted(videoEnded)
                videoEnded = false
            }

            override fun onVideoEnded() {
                videoEnded = true
                eventListener.onVideoEnded()
            }

            override fun onPause() {
                eventListener.onPause()
            }

            override fun onResume() {
                eventListener.onResume()
            }

            override fun onReplay() {
                eventListener.onReplay()
            }

            override fun onLanding() {
                eventListener.onLanding()
            }

            override fun onBufferingEnd() {
            }

            override fun onError() {
                eventListener.onError()
            }
        })
    }

    override val isVisible: Boolean
        get() = view.isShown

    override fun play() {
        view.play()
    }

    override fun setPlayEnded() {
        videoEnded = true
        view.adCompleted = true
    }
}
