/*
 * Acts either as a fullscreen listener for a video preview or as a refresh listener, depending on
 * what first and second hold. For fullscreen, first must be an ExoPlayer and second a
 * PreviewMovieActivity. For refresh, first must be a DeliveredAlbumListActivity and second a
 * SendingNotificationBinding. Any other pairing fails with ClassCastException.
 */
package com.dradalia.talsaro.presentation

import android.content.pm.ActivityInfo
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.SendingNotificationBinding
import androidx.media3.ui.PlayerControlView.OnFullScreenModeChangedListener

internal class DualActivityListener(private val first: Any, private val second: Any) : SwipeRefreshLayout.OnRefreshListener, OnFullScreenModeChangedListener {
    override fun onFullScreenModeChanged(isFullScreen: Boolean) {
        // With no video format yet, the size is 0 by 0, which counts as landscape. A 1920x1080
        // video turns landscape on entering fullscreen and portrait on leaving; a 1080x1920 video
        // keeps the current orientation.
        val (videoWidth, videoHeight) = with(PreviewMovieActivity) {
            (first as ExoPlayer).videoFormat?.let { it.width to it.height } ?: 0 to 0
        }

        if (!isFullScreen) {
            (second as PreviewMovieActivity).window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            if (videoWidth >= videoHeight) second.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            (second as PreviewMovieActivity).window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            if (videoWidth >= videoHeight) second.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * The refresh spinner is cleared right after reload is called.
     */
    override fun onRefresh() {
        (first as DeliveredAlbumListActivity).reload()
        (second as SendingNotificationBinding).swipeRefresh.isRefreshing = false
    }
}
