/*
 * Forwards media3 player events to a PlayerAdView. When playback stops, uiJob is cancelled, and
 * every change in the playing state goes to onMuteChanged. STATE_READY calls onAdHidden and then
 * onAdLoaded if baseAdModel is set, STATE_ENDED calls onAdShown, and the first rendered frame
 * calls onAdClosed. A decoder-init error is reported as a load failure; any other error pauses
 * playback and shows an error dialog once the view is attached.
 */
package com.dradalia.talsaro.ads.views.view

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.dradalia.talsaro.ads.AdError

internal class BasePopupContentsViewPlayerListenerClosure(
    val popup: PlayerAdView
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        val lifecycleOwner = popup.findViewTreeLifecycleOwner()
        // With no lifecycle owner in the view tree, the event is dropped; onPlaybackStateChanged
        // and onPlayerError use the same guard, but onRenderedFirstFrame does not.
        lifecycleOwner?.lifecycle ?: return

        if (!isPlaying) {
            popup.cancelJob(popup.uiJob)
        }

        popup.onMuteChanged(isPlaying)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        val lifecycleOwner = popup.findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycle ?: return

        when (playbackState) {
            Player.STATE_READY -> {
                popup.onAdHidden()
                popup.baseAdModel?.let {
                    popup.onAdLoaded(it)
                }
            }
            Player.STATE_ENDED -> {
                popup.onAdShown()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        val lifecycleOwner = popup.findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycle ?: return

        when (error.errorCode) {
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
                popup.reportLoadFailure(AdError.ERROR_ON_PLAYER_DECODER_INIT.code)
            }
            else ->
                popup.launchWhenAttached {
                    popup.pausePlayback()
                    popup.showPlayerErrorDialog()
                }
        }
    }

    override fun onRenderedFirstFrame() {
        popup.onAdClosed()
    }
}
