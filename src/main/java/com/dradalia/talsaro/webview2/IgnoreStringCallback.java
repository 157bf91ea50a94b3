/*
 * This callback ignores its single argument and returns Unit; BillingRunnable uses it as the
 * dialog's confirm action.
 */
package com.dradalia.talsaro.webview2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreStringCallback implements Function1 {

    @Override
    public final Object invoke(Object it) {
        return Unit.INSTANCE;
    }

}
