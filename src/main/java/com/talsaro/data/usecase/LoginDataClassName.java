/*
 * Lazy supplier of the wrapped LoginDataUseCaseImpl's runtime class as text.
 */
package com.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

public final class LoginDataClassName implements Function0 {
    public final int kind;
    public final LoginDataUseCaseImpl impl;

    public LoginDataClassName(LoginDataUseCaseImpl loginDataUseCaseImpl, int kind) {
        this.kind = kind;
        this.impl = loginDataUseCaseImpl;
    }

    @Override
    public final Object invoke() {
        // Both branches give the same text, Class.toString form, "class " followed by the runtime
        // class name, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return String.valueOf(this.impl.getClass());
            default:
                return String.valueOf(this.impl.getClass());
        }
    }
}
