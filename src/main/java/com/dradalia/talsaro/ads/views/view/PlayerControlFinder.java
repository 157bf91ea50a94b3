/*
 * Provides lazy lookups of playback controls inside an AdPopupVideoView's video view: kinds 0 to 3
 * find the play, pause, sound-on and sound-off buttons, and any other kind finds the
 * remaining-duration text.
 */
package com.dradalia.talsaro.ads.views.view;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dradalia.talsaro.ViewIds;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PlayerControlFinder implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AdPopupVideoView adView;

    public /* synthetic */ PlayerControlFinder(AdPopupVideoView adPopupVideoView, int kind) {
        this.kind = kind;
        this.adView = adPopupVideoView;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // binding is read on each invoke, so it must be bound before first use; a missing id gives
        // null, and callers must cast the Object result back to the widget type.
        switch (this.kind) {
            case 0:
                return (AppCompatImageButton) this.adView.binding.adsVideoView.findViewById(ViewIds.exo_play_button);
            case 1:
                return (AppCompatImageButton) this.adView.binding.adsVideoView.findViewById(ViewIds.exo_pause_button);
            case 2:
                return (AppCompatImageButton) this.adView.binding.adsVideoView.findViewById(ViewIds.exo_sound_on_button);
            case 3:
                return (AppCompatImageButton) this.adView.binding.adsVideoView.findViewById(ViewIds.exo_sound_off_button);
            default:
                return (AppCompatTextView) this.adView.binding.adsVideoView.findViewById(ViewIds.text_view_duration_left);
        }
    }
}
