/*
 * Builds a push-related log message on demand: invoke() formats the exception's message with the
 * 'con_no'/'con_name' text for kind 0 and with the id text for any other kind.
 */
package com.dradalia.talsaro.ui.main.lorsalio;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class PushMissingSpecMessage implements Function0 {
    public final Exception exception;
    public final int kind;

    public PushMissingSpecMessage(Exception exc, int i) {
        this.kind = i;
        this.exception = exc;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null getMessage() is passed to the formatter unchanged.
                return StringFormatter.format("push, missing spec : 'con_no' or 'con_name'. error:", this.exception.getMessage());
            default:
                return StringFormatter.format("push, missing spec : id. error:", this.exception.getMessage());
        }
    }
}
