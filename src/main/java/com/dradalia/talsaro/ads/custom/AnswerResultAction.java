/*
 * A Function0 bound to an answer-result layout and an index. Invoking it passes both to one of two
 * toast callbacks and returns that callback's result. Kind 0 picks the first callback, and any
 * other kind picks the alternative.
 */
package com.dradalia.talsaro.ads.custom;

import kotlin.jvm.functions.Function0;

public final class AnswerResultAction implements Function0 {
    public final int kind;
    public final BenefitQuestionAnswerResultLayout answerResultLayout;
    public final int index;

    public AnswerResultAction(BenefitQuestionAnswerResultLayout layout, int index, int kind) {
        this.kind = kind;
        this.answerResultLayout = layout;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BenefitQuestionAnswerResultLayout$show$2.showResultToastCallback(answerResultLayout, this.index);
            default:
                return BenefitQuestionAnswerResultLayout$show$2.showResultToastCallbackAlt(answerResultLayout, this.index);
        }
    }
}
