/*
 * Wires a play or pause control of a PopupAdView2: on tap, variant 0 starts video playback and any
 * other value pauses it, so one class serves both buttons.
 */
package com.dradalia.talsaro.ads.views.view;

import android.view.View;

public final class BannerVideoControlClickListener implements View.OnClickListener {
    public final int variant;
    public final PopupAdView2 adView;

    public BannerVideoControlClickListener(PopupAdView2 popupAdView2, int variant) {
        this.variant = variant;
        this.adView = popupAdView2;
    }

    @Override
    public final void onClick(View view) {
        PopupAdView2 popupAdView2 = this.adView;
        switch (this.variant) {
            case 0:
                popupAdView2.playVideo();
                return;
            default:
                popupAdView2.pausePlayback();
                return;
        }
    }
}
