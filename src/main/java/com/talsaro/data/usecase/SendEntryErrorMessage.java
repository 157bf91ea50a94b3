/*
 * Lazy log-text supplier for a failed entry send. If the throwable's message is null, the text
 * ends in "null".
 */
package com.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

public final class SendEntryErrorMessage implements Function0 {
    public final Throwable error;

    public SendEntryErrorMessage(Throwable th) {
        this.error = th;
    }

    @Override
    public final String invoke() {
        return "[EntrySendUseCase] sendEntryListRemote Exception : " + this.error.getMessage();
    }
}
