/*
 * A shared lazy log message for a suspendShow call that ended in a system cancel. invoke always
 * returns the same fixed string.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

public final class SystemCancelLogMessage implements Function0 {
    public static final SystemCancelLogMessage INSTANCE = new SystemCancelLogMessage();

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "suspendShow() result : ACTION.SYSTEM_CANCEL";
    }
}
