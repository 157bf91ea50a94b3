/*
 * Provides lazy lookups into a BannerVideoView's expanded player view. Kinds 0 to 6 each find one
 * player control by id and cast it to its widget type. Any other kind returns a log line about the
 * resource-ready state. The result is typed Object, so callers must cast it back.
 */
package com.dradalia.talsaro.ads.views.view;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.dradalia.talsaro.ViewIds;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BannerPlayerControlFinder implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BannerVideoView view;

    public /* synthetic */ BannerPlayerControlFinder(BannerVideoView bannerVideoView, int kind) {
        this.kind = kind;
        this.view = bannerVideoView;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // binding is read at invoke time, so it must be set before the function is first
                // called; findViewById returns null when the id is absent from
                // expandCustomExoPlayerView.
                return (ProgressBar) this.view.binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_bottom_time_bar);
            case 1:
                return (AppCompatImageButton) this.view.binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_close_button);
            case 2:
                return (AppCompatImageButton) this.view.binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_play_button);
            case 3:
                return (AppCompatImageButton) this.view.binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_pause_button);
            case 4:
                return (AppCompatImageButton) this.view.binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_sound_on_button);
            case 5:
                return (AppCompatImageButton) this.view.binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_sound_off_button);
            case 6:
                return (AppCompatButton) this.view.binding.expandCustomExoPlayerView.findViewById(ViewIds.exo_ad_link_button);
            default:
                // The default branch returns a log message rather than a view; for example, kind 7
                // yields the banner resource-ready text with the current lifecycle state appended.
                return "[banner] onResourceReady, isResumed:" + this.view.getCurrentLifeCycleState();
        }
    }
}
