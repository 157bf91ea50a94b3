/*
 * Function0 that hands its stored Throwable to the a method of one of two
 * JoinIdPwdFragment$onViewCreated$4 classes, picked by switchId.
 */
package com.dradalia.talsaro.presentation.join;

import kotlin.jvm.functions.Function0;

public final class JoinThrowableFunction implements Function0 {
    public final int switchId;
    public final Throwable error;

    public JoinThrowableFunction(Throwable error, int n) {
        this.switchId = n;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                return JoinIdPwdFragment$onViewCreated$4$3.a(this.error);
            }
        }
        // Every id other than 0 goes to the $6 variant.
        return JoinIdPwdFragment$onViewCreated$4$6.a(this.error);
    }
}
