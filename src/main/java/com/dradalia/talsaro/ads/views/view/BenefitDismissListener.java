/*
 * Runs when a benefit popup's dialog is dismissed. If event tracking was enabled at construction,
 * it sends a benefit request report for the model through the view's report use case, with a
 * PopupCallback. It then opens the link URL given by key, whether or not a report was sent.
 */
package com.dradalia.talsaro.ads.views.view;

import android.content.DialogInterface;

import com.talsaro.data.model.ad.v2.benefit.BenefitModel;
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl;

public final class BenefitDismissListener implements DialogInterface.OnDismissListener {
    public final boolean $eventTrackingEnabled;
    public final String $key;
    public final BenefitModel $model;
    public final PopupBenefitView adView;

    public BenefitDismissListener(boolean eventTrackingEnabled, PopupBenefitView popupBenefitView, BenefitModel benefitModel, String str) {
        this.$eventTrackingEnabled = eventTrackingEnabled;
        this.adView = popupBenefitView;
        this.$model = benefitModel;
        this.$key = str;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        boolean eventTrackingEnabled = this.$eventTrackingEnabled;
        PopupBenefitView popupBenefitView = this.adView;
        if (eventTrackingEnabled) {
            ((AdReportUseCaseImpl) popupBenefitView.getAdReportUseCase()).apiReportBenefitRequestPerform(this.$model, new PopupCallback(popupBenefitView, 0));
        }
        popupBenefitView.openLinkUrl(this.$key);
    }
}
