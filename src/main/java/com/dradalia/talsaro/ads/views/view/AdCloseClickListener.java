/*
 * Handles a tap on the close control of a popup ad by reporting a close event twice. The event
 * goes first to the view's external AdViewListener, if one is set, with the ad model. It then goes
 * to the view's own onAdClickedEx with the close report model. The variant chosen at construction
 * decides which popup view adView is cast to and which model type the report model is cast to, so
 * the variant, view and models must be passed in matching form.
 */
package com.dradalia.talsaro.ads.views.view;

import android.view.View;

import com.talsaro.data.model.ad.v2.BaseAdModel;
import com.talsaro.data.model.ad.v2.PopupModel;
import com.talsaro.data.model.ad.v2.benefit.BenefitModel;
import com.dradalia.talsaro.ads.AdReportDataKey;

import adlistener.AdViewListener;

public final class AdCloseClickListener implements View.OnClickListener {
    /**
     * 0 means a PopupBenefitView with a BenefitModel report model, 1 means a PopupAdView2 with a
     * PopupModel, and any other value means a PopupRichMediaView with a BenefitModel; a mismatch
     * throws ClassCastException in onClick.
     */
    public final int variant;
    public final BaseAdModel $closeReportModel;
    public final BaseAdModel $model;
    public final PlayerAdView adView;

    public AdCloseClickListener(PlayerAdView playerAdView, BaseAdModel baseAdModel, BaseAdModel baseAdModel2, int variant) {
        this.variant = variant;
        this.adView = playerAdView;
        this.$model = baseAdModel;
        this.$closeReportModel = baseAdModel2;
    }

    @Override
    public final void onClick(View view) {
        PlayerAdView playerAdView = this.adView;
        switch (this.variant) {
            case 0:
                PopupBenefitView popupBenefitView = (PopupBenefitView) playerAdView;
                BaseAdModel baseAdModel = this.$model;
                AdViewListener adViewListener = popupBenefitView.getAdViewListener();
                if (adViewListener != null) {
                    String keyName = AdReportDataKey.CLOSE.getKeyName();
                    adViewListener.onAdClickedEx(baseAdModel, keyName);
                }
                // The view's own handler runs even when no external listener is set.
                String keyName2 = AdReportDataKey.CLOSE.getKeyName();
                BaseAdModel baseAdModel2 = this.$closeReportModel;
                popupBenefitView.onAdClickedEx((BenefitModel) baseAdModel2, keyName2);
                return;
            case 1:
                PopupAdView2 popupAdView2 = (PopupAdView2) playerAdView;
                BaseAdModel baseAdModel3 = this.$model;
                AdViewListener adViewListener2 = popupAdView2.getAdViewListener();
                if (adViewListener2 != null) {
                    String keyName3 = AdReportDataKey.CLOSE.getKeyName();
                    adViewListener2.onAdClickedEx(baseAdModel3, keyName3);
                }
                popupAdView2.onAdClickedEx((PopupModel) this.$closeReportModel, AdReportDataKey.CLOSE.getKeyName());
                return;
            default:
                PopupRichMediaView popupRichMediaView = (PopupRichMediaView) playerAdView;
                BaseAdModel baseAdModel4 = this.$model;
                AdViewListener adViewListener3 = popupRichMediaView.getAdViewListener();
                if (adViewListener3 != null) {
                    // This branch passes the literal key "close" instead of reading
                    // AdReportDataKey.CLOSE.
                    adViewListener3.onAdClickedEx(baseAdModel4, "close");
                }
                popupRichMediaView.onAdClickedEx((BenefitModel) this.$closeReportModel, "close");
                return;
        }
    }
}
