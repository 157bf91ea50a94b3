package com.dradalia.talsaro.presentation.mediaselect;

import o1.m0_2;

/**
 * Starts preview playback once the player is ready.
 */
public final class PreviewPlayerListener implements m0_2 {
    public final MediaSelectActivity activity;

    public PreviewPlayerListener(MediaSelectActivity mediaSelectActivity) {
        this.activity = mediaSelectActivity;
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        m0_2.super.onPlaybackStateChanged(i);
        // 3: player is ready
        if (i == 3) {
            MediaSelectActivity mediaSelectActivity = this.activity;
            // The playing check stops playback from restarting when the player becomes ready
            // again.
            if (!((o1.l_2) mediaSelectActivity.getPlayer()).isPlaying()) {
                MediaSelectActivity._access$playPreviewVideo(mediaSelectActivity);
            }
        }
    }
}
