/*
 * Lazy log text supplier for an ApiFailure, chosen by kind. Kind 0 delegates to
 * SendBirdInitializeUseCaseImpl$getSendBirdToken$1.failureMessage. Every other kind formats the
 * getReport failure line from getErrorMessage.
 */
package com.dradalia.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class ErrorReportAction implements Function0 {
    public final int kind;
    public final ApiFailure failure;

    public ErrorReportAction(ApiFailure apiFailure, int i) {
        this.kind = i;
        this.failure = apiFailure;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SendBirdInitializeUseCaseImpl$getSendBirdToken$1.failureMessage(this.failure);
            default:
                return StringFormatter.o("getReport, onFailure. ", this.failure.getErrorMessage());
        }
    }
}
