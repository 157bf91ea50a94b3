/*
 * Holds a string value and a KageError and passes both to one of two finalizeUp message builders
 * when invoke runs.
 */
package com.talsaro.data.usecase;

import app.error.KageError;

import kotlin.jvm.functions.Function0;

// Builds a finalize-upload log message lazily; the type selects the message.
public final class VideoFinalizeSupplier implements Function0 {
    public final KageError callback;
    public final int type;
    public final String value;

    public VideoFinalizeSupplier(String value, KageError kageError, int type) {
        this.type = type;
        this.value = value;
        this.callback = kageError;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Type 0 selects the finalizeUp$3 builder, and every other type selects finalizeUp$4.
            case 0:
                return KageVideoUploadUseCaseImpl$finalizeUp$3.logMessage(this.value, this.callback);
            default:
                return KageVideoUploadUseCaseImpl$finalizeUp$4.logMessage(this.value, this.callback);
        }
    }
}
