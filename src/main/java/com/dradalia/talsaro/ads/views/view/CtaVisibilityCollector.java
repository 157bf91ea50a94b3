/*
 * Collects a flow of visibility flags for a PopupQuestionView and shows its call-to-action button
 * for the held benefit model each time true arrives.
 */
package com.dradalia.talsaro.ads.views.view;

import com.talsaro.data.model.ad.v2.benefit.BenefitModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import logging.Logger;

public final /* synthetic */ class CtaVisibilityCollector implements FlowCollector {
    public final /* synthetic */ PopupQuestionView view;

    public final /* synthetic */ BenefitModel model;

    public /* synthetic */ CtaVisibilityCollector(PopupQuestionView popupQuestionView, BenefitModel benefitModel) {
        this.view = popupQuestionView;
        this.model = benefitModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The generic emit unboxes the value, so a non-Boolean item fails with a cast exception
        // and a null item fails with a null pointer exception.
        return emit(((Boolean) value).booleanValue(), continuation);
    }

    public final Object emit(boolean visible, Continuation<? super Unit> continuation) {
        // A false value is ignored, so this collector never hides the button; each true logs and
        // calls showCTAButton again.
        if (visible) {
            PopupQuestionView view = this.view;
            Logger.d(view.getTAG(), new ViewLogMessage(9));
            view.showCTAButton(this.model);
        }
        return Unit.INSTANCE;
    }
}
