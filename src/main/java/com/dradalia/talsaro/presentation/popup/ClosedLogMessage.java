/*
 * A shared lazy log message for a suspendShow call that ended in the closed action. invoke always
 * returns the same fixed string.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

public final class ClosedLogMessage implements Function0 {
    public static final ClosedLogMessage INSTANCE = new ClosedLogMessage();

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "suspendShow() result : ACTION.CLOSED";
    }
}
