/*
 * Routes clicks on an AdPopupVideoView to its ad model: kind 0 reports a plain ad click, and any
 * other kind reports a click tagged "close".
 */
package com.dradalia.talsaro.ads.views.view;

import android.view.View;

import com.talsaro.data.model.ad.v2.BaseAdModel;

public final /* synthetic */ class AdClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AdPopupVideoView adView;

    public final /* synthetic */ BaseAdModel adModel;

    public /* synthetic */ AdClickListener(AdPopupVideoView adPopupVideoView, BaseAdModel baseAdModel, int kind) {
        this.kind = kind;
        this.adView = adPopupVideoView;

        this.adModel = baseAdModel;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For a non-zero kind, the view's listener is told first, if one is set. The view's own
        // onAdClickedEx then runs with the same "close" tag, whether or not a listener exists.
        switch (this.kind) {
            case 0:
                this.adView.onAdClicked(this.adModel);
                return;
            default:
                adlistener.AdViewListener adViewListener = this.adView.getAdViewListener();
                if (adViewListener != null) {
                    adViewListener.onAdClickedEx(this.adModel, "close");
                }
                this.adView.onAdClickedEx(this.adModel, "close");
                return;
        }
    }
}
