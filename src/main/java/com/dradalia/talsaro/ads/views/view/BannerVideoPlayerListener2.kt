/*
 * Tracks a Media3 player for a banner video view. When playback starts, it stores the current date
 * in the view's preferences under the banner id. When the player becomes ready but is not playing,
 * it starts the preview, pauses it, and posts a BannerPreviewRunnable to the banner layout. When
 * playback ends, it shows the preview image and notifies the view.
 */
package com.dradalia.talsaro.ads.views.view

import androidx.media3.common.Player.Listener
import util.DateHelper

class BannerVideoPlayerListener2(private val bannerView: BannerVideoView) : Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            // An id of zero or below is never recorded, so banners without a positive id leave the
            // preferences untouched.
            if (bannerView.videoBannerModel.id > 0) {
                bannerView.prefs.edit().putString(
                    bannerView.videoBannerModel.id.toString(),
                    DateHelper.getCurrentDateString()
                ).apply()
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when(playbackState) {
            // ready
            3 -> {
                if (!bannerView.previewPlayer.isPlaying()) {
                    bannerView.playPreviewVideo()
                    bannerView.previewPlayer.pause()
                    bannerView.binding.layoutBanner.post(BannerPreviewRunnable(bannerView))
                }
            }
            // ended
            4 -> {
                bannerView.showPreviewImage()
                bannerView.onPlaybackEnded()
            }
        }
    }
}
