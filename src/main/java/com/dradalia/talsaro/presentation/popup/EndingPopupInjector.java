/*
 * Injection hook that fills an EndingInterstitialAdsPopup's dependencies.
 */
package com.dradalia.talsaro.presentation.popup;

public interface EndingPopupInjector {
    void injectEndingInterstitialAdsPopup(EndingInterstitialAdsPopup endingInterstitialAdsPopup);
}
