/*
 * Produces a log line, prefixed "kn_exception throwable: ", from the stored throwable's message
 * when invoked.
 */
package com.dradalia.talsaro.presentation;

import kotlin.jvm.functions.Function0;
import text.StringFormatter;

public final class KnExceptionMessage implements Function0 {
    public final Throwable throwable;

    public KnExceptionMessage(Throwable th) {
        this.throwable = th;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The message is fetched at invoke time, so it reflects the throwable as it is then.
        return StringFormatter.concat("kn_exception throwable: ", this.throwable.getMessage());
    }
}
