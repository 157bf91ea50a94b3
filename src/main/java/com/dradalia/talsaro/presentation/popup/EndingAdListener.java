package com.dradalia.talsaro.presentation.popup;

import analytics.AdRequestCallback;
import analytics.AnalyticsTracker;
import analytics.ParamAdEvent;

import com.talsaro.data.model.ad.v2.PopupModel;

/**
 * Reports ad requests for the ending popup to analytics; responses are received but not acted on.
 */
public final class EndingAdListener implements AdRequestCallback {

    public final EndingInterstitialAdsPopup owner;

    public EndingAdListener(EndingInterstitialAdsPopup endingInterstitialAdsPopup) {
        this.owner = endingInterstitialAdsPopup;
    }

    @Override // analytics.AdRequestCallback
    public void onRequest() {
        // Only the placement label is set; the other fields are left null and the 480 is the mask
        // of defaulted parameters.
        AnalyticsTracker.INSTANCE.reportEventAdRequest(this.owner.getTrackScreenName(), new ParamAdEvent("홈_종료팝업", null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER));
    }

    public void onResponse(PopupModel popupModel) {
    }

    @Override // analytics.AdRequestCallback
    public void onResponse(Object response) {
        onResponse((PopupModel) response);
    }
}
