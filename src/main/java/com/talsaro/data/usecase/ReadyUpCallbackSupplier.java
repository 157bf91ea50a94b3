/*
 * Holds a file and a KageError and passes both to one of two readyUp message builders when invoke
 * runs.
 */
package com.talsaro.data.usecase;

import app.error.KageError;

import java.io.File;

import kotlin.jvm.functions.Function0;

// Builds a ready-upload error log message lazily; the type selects the message.
public final class ReadyUpCallbackSupplier implements Function0 {
    public final File file;
    public final KageError callback;
    public final int type;

    public ReadyUpCallbackSupplier(File file, KageError kageError, int type) {
        this.type = type;
        this.file = file;
        this.callback = kageError;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Type 0 selects the readyUp$3 builder, and every other type selects readyUp$4.
            case 0:
                return KageVideoUploadUseCaseImpl$readyUp$3.logMessage(this.file, this.callback);
            default:
                return KageVideoUploadUseCaseImpl$readyUp$4.logMessage(this.file, this.callback);
        }
    }
}
