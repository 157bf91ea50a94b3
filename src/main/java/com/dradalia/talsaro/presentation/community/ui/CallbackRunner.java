/*
 * Adapts a zero-argument callback so that its return value is dropped and Unit is always returned.
 * invoke and runCallback each run the wrapped callback once.
 */
package com.dradalia.talsaro.presentation.community.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final Function0 callback;

    @Override
    public Object invoke() {
        runCallback();
        return Unit.INSTANCE;
    }

    public final void runCallback() {
        callback.invoke();
    }
    public CallbackRunner(Function0 callback) {
        this.callback = callback;
    }

}
