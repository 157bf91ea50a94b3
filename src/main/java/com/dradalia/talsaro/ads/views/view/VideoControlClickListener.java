/*
 * Wires a play or pause control of a PopupBenefitView: on tap, variant 0 starts video playback and
 * any other value pauses it, letting one class back both buttons.
 */
package com.dradalia.talsaro.ads.views.view;

import android.view.View;

public final class VideoControlClickListener implements View.OnClickListener {
    public final int variant;
    public final PopupBenefitView adView;

    public VideoControlClickListener(PopupBenefitView popupBenefitView, int variant) {
        this.variant = variant;
        this.adView = popupBenefitView;
    }

    @Override
    public final void onClick(View view) {
        PopupBenefitView popupBenefitView = this.adView;
        switch (this.variant) {
            case 0:
                popupBenefitView.playVideo();
                return;
            default:
                popupBenefitView.pausePlayback();
                return;
        }
    }
}
