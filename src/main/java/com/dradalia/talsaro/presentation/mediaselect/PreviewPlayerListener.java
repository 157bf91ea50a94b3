/*
 * Starts preview playback when the player reaches the ready state but is not playing, by calling
 * the activity's playPreviewVideo.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import androidx.media3.common.Player.Listener;

public final class PreviewPlayerListener implements Listener {
    public final MediaSelectActivity activity;

    public PreviewPlayerListener(MediaSelectActivity mediaSelectActivity) {
        this.activity = mediaSelectActivity;
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        Listener.super.onPlaybackStateChanged(i);
        // 3: player is ready
        if (i == 3) {
            MediaSelectActivity mediaSelectActivity = this.activity;
            // This check keeps a player that is ready and already playing from being started
            // again.
            if (!mediaSelectActivity.getPlayer().isPlaying()) {
                mediaSelectActivity.playPreviewVideo();
            }
        }
    }
}
