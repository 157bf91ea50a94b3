/*
 * Zero-argument callback that holds no state and returns whatever describeChangeDetection
 * produces.
 */
package com.dradalia.talsaro.myinfo;

import kotlin.jvm.functions.Function0;

public final class MyInfoResetPasswordNoopAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return MyInfoResetPasswordFragment$onViewCreated$2$2.describeChangeDetection();
    }
}
