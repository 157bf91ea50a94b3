/*
 * Builds a log message from a stored exception only when invoke is called, so the string is not
 * concatenated up front.
 */
package com.dradalia.talsaro.presentation.join;

import kotlin.jvm.functions.Function0;

public final class ExceptionMessageProvider implements Function0 {
    public final Exception exception;
    public final int kind;

    public ExceptionMessageProvider(Exception exception, int kind) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Throwable exception = this.exception;
        // Kind 0 gives the Play Store launch failure text, and any other kind gives the contact-us
        // text. Both append getMessage(), which becomes the text null when the exception has no
        // message.
        switch (this.kind) {
            case 0:
                int i = JoinAdminNewActivity.$stable;
                return "launchClassNote(), failed launch playStore error : " + exception.getMessage();
            default:
                int i2 = JoinAdminNewActivity.$stable;
                return "goContactUs, e:" + exception.getMessage();
        }
    }
}
