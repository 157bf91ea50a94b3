/*
 * Lazy log-text supplier: invoke picks one of three describe functions by kind and applies it to
 * the stored API failure, so the text is built only when the supplier is called.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.network.retrofit.ApiFailure;

import kotlin.jvm.functions.Function0;

public final class ApiInfoSupplier implements Function0 {
    public final int kind;
    public final ApiFailure failure;

    public ApiInfoSupplier(ApiFailure apiFailure, int kind) {
        this.kind = kind;
        this.failure = apiFailure;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 each have their own describer; every other value, negatives included,
        // falls to the third.
        switch (this.kind) {
            case 0:
                return LoginUseCaseImpl$apiCenterInfo$3.describe(this.failure);
            case 1:
                return LoginUseCaseImpl$updateAllInfo$2$meInfo$1$2.describe(this.failure);
            default:
                return LoginUseCaseImpl$userGetInfo$3.describe(this.failure);
        }
    }
}
