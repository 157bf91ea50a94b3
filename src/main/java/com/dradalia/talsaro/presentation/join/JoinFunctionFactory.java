/*
 * Function0 that picks its result by switchId: ids 0 and 1 return the a() results of two
 * JoinIdPwdFragment$onViewCreated$4 classes, 2 returns Unit, and any other id returns a new
 * JoinRegisterClassNewFragment.
 */
package com.dradalia.talsaro.presentation.join;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JoinFunctionFactory implements Function0 {
    public final int switchId;

    public JoinFunctionFactory(int n) {
        this.switchId = n;
    }

    @Override
    public final Object invoke() {
        int n = this.switchId;
        switch (n) {
            case 0: {
                return JoinIdPwdFragment$onViewCreated$4$2.a();
            }
            case 1: {
                return JoinIdPwdFragment$onViewCreated$4$5.a();
            }
            case 2: {
                return Unit.INSTANCE;
            }
        }
        // Reached for every id outside 0 to 2, and each invoke builds a fresh fragment.
        return new JoinRegisterClassNewFragment();
    }
}
