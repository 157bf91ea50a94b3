/*
 * Click handler for an AutoVideoPlayer's controls: type 0 starts playback, and any other type
 * toggles between mute and a fixed volume, then updates the icon, the underlying player and the
 * status listener in turn.
 */
package com.dradalia.talsaro.widget;

import app.databinding.PlayerBinding;

import android.view.View;


public final class VideoControlClickListener implements View.OnClickListener {
    public final int type;
    public final AutoVideoPlayer videoPlayer;

    public VideoControlClickListener(AutoVideoPlayer mediaPlayer, int i) {
        this.type = i;
        this.videoPlayer = mediaPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AutoVideoPlayer videoPlayer = this.videoPlayer;
        switch (this.type) {
            case 0:
                // The play button is hidden.
                videoPlayer.getBinding().imgPlay.setVisibility(View.GONE);
                videoPlayer.getPlayer().play();
                videoPlayer.playVideo();
                break;

            default:
                float f = videoPlayer.getVolume();
                PlayerBinding playerBinding = videoPlayer.getBinding();
                // Toggle rule: a volume of exactly 0 becomes 0.9, anything else becomes 0; e.g.
                // 0.5 goes to 0 and the listener gets onVolume(0.0, true).
                if (f == 0.0f) {
                    videoPlayer.setVolume(0.9f);
                    playerBinding.imgVolume.setImageResource(com.dradalia.talsaro.DrawableResourceIds.btn_sound_on);
                } else {
                    videoPlayer.setVolume(0.0f);
                    playerBinding.imgVolume.setImageResource(com.dradalia.talsaro.DrawableResourceIds.btn_sound_off);
                }
                // The stored volume is read back after it is set, so the player and the listener
                // receive the same value.
                float f2 = videoPlayer.getVolume();
                videoPlayer.getPlayer().setVolume(f2);
                VideoPlayerListener videoPlayerListener = videoPlayer.getStatusListener();
                if (videoPlayerListener != null) {
                    float f3 = videoPlayer.getVolume();
                    videoPlayerListener.onVolume(f3, f3 == 0.0f);
                }
                break;
        }
    }
}
