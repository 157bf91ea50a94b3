/*
 * Lazy log-text supplier over a stored login response; kind picks which describe function formats
 * it.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.login.LoginResponse;

import kotlin.jvm.functions.Function0;

public final class LoginResponseSupplier implements Function0 {
    public final int kind;
    public final LoginResponse response;

    public LoginResponseSupplier(LoginResponse loginResponse, int kind) {
        this.kind = kind;
        this.response = loginResponse;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses the describer from the meInfo path; every other value, negatives included,
        // uses the user-info one.
        switch (this.kind) {
            case 0:
                return LoginUseCaseImpl$updateAllInfo$2$meInfo$1$1.describe(this.response);
            default:
                return LoginUseCaseImpl$userGetInfo$2.describe(this.response);
        }
    }
}
