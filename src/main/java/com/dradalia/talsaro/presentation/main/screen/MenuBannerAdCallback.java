package com.dradalia.talsaro.presentation.main.screen;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import analytics.AdListener;
import analytics.GoogleAnalyticsTracker;
import analytics.ParamAdEvent;

/**
 * Reports an ad request for the side-menu bottom banner; the response callback deliberately does
 * nothing.
 */
public final class MenuBannerAdCallback implements AdListener<BaseAdModel> {
    @Override
    public void onResponse(BaseAdModel baseAdModel) {
    }

    @Override
    public void onRequest() {
        // Only the banner slot name is set; the other event fields keep their defaults.
        GoogleAnalyticsTracker.INSTANCE.reportEventAdRequest("사이드메뉴", new ParamAdEvent("사이드메뉴_하단배너", null, null, null, null, null, null, null, ParamAdEvent.GOLDEN_GOOSE_IMP_PROVIDER));
    }
}
