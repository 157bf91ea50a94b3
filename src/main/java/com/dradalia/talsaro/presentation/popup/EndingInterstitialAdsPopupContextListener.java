/*
 * Performs Hilt member injection on an EndingInterstitialAdsPopup the first time a context is
 * delivered, getting the injector from the popup's own generated component.
 */
package com.dradalia.talsaro.presentation.popup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class EndingInterstitialAdsPopupContextListener implements OnContextAvailableListener {
    public final EndingInterstitialAdsPopup popup;

    public EndingInterstitialAdsPopupContextListener(EndingInterstitialAdsPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onContextAvailable(Context context) {
        EndingInterstitialAdsPopupBase base = this.popup;
        // Injects the popup once, on the first available context.
        if (!base.injected) {
            // The flag is set before injecting, so later context deliveries skip injection even if
            // this attempt throws; the component must be an ActivityInjectorImpl for the cast
            // below.
            base.injected = true;
            EndingPopupInjector injector = (EndingPopupInjector) base.generatedComponent();
            EndingInterstitialAdsPopup popup = (EndingInterstitialAdsPopup) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) injector).injectEndingInterstitialAdsPopup(popup);
        }
    }
}
