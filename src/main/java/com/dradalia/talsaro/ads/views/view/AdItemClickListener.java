/*
 * Handles taps on a full-contents popup ad. Variant 0 forwards the ad model as an ordinary click.
 * Any other variant reports it as a close, first to the external AdViewListener if one is set and
 * then to the view itself.
 */
package com.dradalia.talsaro.ads.views.view;

import android.view.View;

import com.talsaro.data.model.ad.v2.BaseAdModel;

import adlistener.AdViewListener;

public final class AdItemClickListener implements View.OnClickListener {
    public final int variant;
    public final BaseAdModel $model;
    public final PopupFullContentsView adView;

    public AdItemClickListener(PopupFullContentsView popupFullContentsView, BaseAdModel baseAdModel, int variant) {
        this.variant = variant;
        this.adView = popupFullContentsView;
        this.$model = baseAdModel;
    }

    @Override
    public final void onClick(View view) {
        PopupFullContentsView popupFullContentsView = this.adView;
        switch (this.variant) {
            case 0:
                popupFullContentsView.onAdClicked(this.$model);
                return;
            default:
                BaseAdModel baseAdModel = this.$model;
                AdViewListener adViewListener = popupFullContentsView.getAdViewListener();
                if (adViewListener != null) {
                    // Both receivers get the same model under the literal key "close", and the
                    // view is notified even without an external listener.
                    adViewListener.onAdClickedEx(baseAdModel, "close");
                }
                popupFullContentsView.onAdClickedEx(baseAdModel, "close");
                return;
        }
    }
}
