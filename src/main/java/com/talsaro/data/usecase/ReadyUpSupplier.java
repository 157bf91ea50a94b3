/*
 * Holds a string value and a file and, when invoke runs, passes them to one of two readyUp message
 * builders.
 */
package com.talsaro.data.usecase;

import java.io.File;

import kotlin.jvm.functions.Function0;

// Builds a ready-upload log message lazily; the type selects the message.
public final class ReadyUpSupplier implements Function0 {
    public final File file;
    public final int type;
    public final String value;

    /**
     * Arguments arrive as value then file, while the builders called in invoke take file then
     * value.
     */
    public ReadyUpSupplier(String value, File file, int type) {
        this.type = type;
        this.value = value;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return KageVideoUploadUseCaseImpl$readyUp$2.logMessage(this.file, this.value);
            // Any type other than 0 selects the nested readyUp$2$1$2 builder.
            default:
                return KageVideoUploadUseCaseImpl$readyUp$2$1$2.logMessage(this.file, this.value);
        }
    }
}
