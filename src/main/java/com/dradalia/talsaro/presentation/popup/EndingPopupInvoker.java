/*
 * Function0 tied to one ending popup. Kind 0 runs its ad setup and returns that result, and any
 * other kind builds a log line stating whether the current ad is a video.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

public final class EndingPopupInvoker implements Function0 {

    public final int kind;

    public final EndingInterstitialAdsPopup popup;

    public EndingPopupInvoker(EndingInterstitialAdsPopup endingInterstitialAdsPopup, int kind) {
        this.kind = kind;
        this.popup = endingInterstitialAdsPopup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EndingInterstitialAdsPopup$onCreate$1$3.initEndingModeAd(this.popup);
            default:
                // Reads currentAd at call time, so it must already be set when this kind is
                // invoked.
                return kotlin.sequences.e_2.k("[ending] isDisplayVideoType:", this.popup.currentAd.isVideo());
        }
    }
}
