package com.dradalia.talsaro.presentation.entry;

import analytics.AdListener;
import analytics.GoogleAnalyticsTracker;
import analytics.ParamAdEvent;

import com.talsaro.data.model.ad.v2.PopupModel;

/**
 * 스플래시 메인 팝업 광고 리스너.
 */
public final class SplashPopupAdListener implements AdListener<PopupModel> {
    /**
     * Used only to get the screen name for ad-request events. The listener keeps this activity
     * reachable for as long as it lives.
     */
    public final EntryActivity activity;

    public SplashPopupAdListener(EntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequest() {
        GoogleAnalyticsTracker.INSTANCE.reportEventAdRequest(
                activity.getTrackScreenName(),
                new ParamAdEvent("스플래시_메인팝업", null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER)
        );
    }

    @Override
    public void onResponse(PopupModel value) {
        // The listener only reports the request; the popup model is handled by the caller.
    }
}
