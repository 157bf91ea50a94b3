/*
 * Looks up a video control button inside the popup's adsVideoView by id: variant 0 returns the
 * play button and any other value returns the pause button.
 */
package com.dradalia.talsaro.ads.views.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.dradalia.talsaro.ViewIds;

import kotlin.jvm.functions.Function0;

public final class VideoControlButtonProvider implements Function0 {
    public final int variant;
    public final PopupFullContentsView adView;

    public VideoControlButtonProvider(PopupFullContentsView popupFullContentsView, int variant) {
        this.variant = variant;
        this.adView = popupFullContentsView;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        PopupFullContentsView popupFullContentsView = this.adView;
        switch (variant) {
            case 0:
                // The lookup runs on every invoke() and is not cached; a missing view gives null,
                // which the cast passes through, while a view of another type throws
                // ClassCastException.
                View findViewById = popupFullContentsView.binding.adsVideoView.findViewById(ViewIds.exo_play_button);
                return (AppCompatImageButton) findViewById;
            default:
                View findViewById2 = popupFullContentsView.binding.adsVideoView.findViewById(ViewIds.exo_pause_button);
                return (AppCompatImageButton) findViewById2;
        }
    }
}
