/*
 * Builds log lines lazily from a BenefitModel, with kind picking the question text, the mission
 * state or the display type.
 */
package com.dradalia.talsaro.ads.views.view;

import com.talsaro.data.model.ad.v2.benefit.BenefitDetail;
import com.talsaro.data.model.ad.v2.benefit.BenefitModel;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class BenefitLogMessage implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BenefitModel model;

    public /* synthetic */ BenefitLogMessage(BenefitModel benefitModel, int kind) {
        this.kind = kind;
        this.model = benefitModel;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The benefit detail may be null, in which case the line ends with "null" instead
                // of throwing.
                BenefitDetail benefitDetail = this.model.getBenefitDetail();
                return "[BenefitQuestion] benefitQuestion : " + (benefitDetail != null ? benefitDetail.getQuestion() : null);
            case 1:
                // Kind 1 logs the state through the shared concat helper; every other value except
                // 0 reaches the display-type line below.
                return text.StringFormatter.concat("[BenefitQuestion] mission state : ", this.model.getState());
            default:
                return text.StringFormatter.concat("[BenefitQuestion] benefitModel.displayType : ", this.model.getDisplayType());
        }
    }
}
