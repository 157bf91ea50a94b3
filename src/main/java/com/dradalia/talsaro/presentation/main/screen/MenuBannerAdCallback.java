package com.dradalia.talsaro.presentation.main.screen;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import analytics.AdListener;
import analytics.AnalyticsTracker;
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
        // All optional event fields are null; only the banner slot name and the value 480 are set.
        AnalyticsTracker.INSTANCE.reportEventAdRequest("사이드메뉴", new ParamAdEvent("사이드메뉴_하단배너", null, null, null, null, null, null, null, null, 480, null));
    }
}
