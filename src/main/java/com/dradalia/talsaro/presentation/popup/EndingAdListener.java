/*
 * Ad listener for the ending interstitial popup. Each ad request is reported to
 * GoogleAnalyticsTracker under the owner's screen name, and responses trigger nothing here.
 */
package com.dradalia.talsaro.presentation.popup;

import analytics.AdListener;
import analytics.GoogleAnalyticsTracker;
import analytics.ParamAdEvent;

import com.talsaro.data.model.ad.v2.PopupModel;

public final class EndingAdListener implements AdListener<PopupModel> {

    /**
     * getTrackScreenName() is read on every request, so the reported name follows the popup's
     * current value.
     */
    public final EndingInterstitialAdsPopup owner;

    public EndingAdListener(EndingInterstitialAdsPopup endingInterstitialAdsPopup) {
        this.owner = endingInterstitialAdsPopup;
    }

    @Override // analytics.AdListener
    public void onRequest() {
        // Only the placement label is set; the other fields keep ParamAdEvent's defaults.
        GoogleAnalyticsTracker.INSTANCE.reportEventAdRequest(this.owner.getTrackScreenName(), new ParamAdEvent("홈_종료팝업", null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER));
    }

    @Override // analytics.AdListener
    public void onResponse(PopupModel popupModel) {
    }
}
