/*
 * Builds an EXIF error log message from an IOException. Kind 0 adds the readLocTag label in front
 * of the message, and any other kind adds the getExifOrientation label. The exception's message is
 * read only when invoke runs.
 */
package com.dradalia.talsaro.presentation.photoeditor;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class ExifErrorLogFunction implements Function0 {
    public final int kind;
    public final IOException exception;

    public ExifErrorLogFunction(IOException iOException, int i) {
        this.kind = i;
        this.exception = iOException;
    }

    @Override
    public final Object invoke() {
        String message;
        switch (this.kind) {
            case 0:
                PhotoEditorActivity.Companion companion = PhotoEditorActivity.Companion;
                message = this.exception.getMessage();
                return text.StringFormatter.concat("readLocTag, error:", message);
            default:
                message = this.exception.getMessage();
                return text.StringFormatter.concat("getExifOrientation, error:", message);
        }
    }
}
