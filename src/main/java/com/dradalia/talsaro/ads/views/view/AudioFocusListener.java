/*
 * Supplies an audio focus change listener whose kind selects one of two static reads, on
 * BannerVideoView or PlayerAdView; neither branch uses the focusChange value.
 */
package com.dradalia.talsaro.ads.views.view;

import android.media.AudioManager;

public final /* synthetic */ class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final /* synthetic */ int kind;

    public /* synthetic */ AudioFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        switch (this.kind) {
            case 0:
                Object companion = BannerVideoView.Companion;
                return;
            default:
                int stability = PlayerAdView.$stable;
                return;
        }
    }
}
