/*
 * Builds a log message from a fixed prefix chosen by kind, followed by the held exception's
 * message.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class ExceptionMessageSupplier implements Function0<String> {
    public final int kind;
    public final Exception exception;

    /**
     * The arguments come in the order exception then kind, the reverse of the field order.
     */
    public ExceptionMessageSupplier(final Exception exception, final int kind) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public final String invoke() {
        // Kinds 0 and 2 give the same deleteAttachedImageFiles text and kind 1 gives the
        // bottom-sheet show error. Any other kind, for example 7 or -1, gets the onDestroy prefix.
        switch (this.kind) {
            case 0:
                return StringConcat.concat("deleteAttachedImageFiles, [FILE_DELETED] error:", this.exception.getMessage());
            case 1:
                return StringConcat.concat("Exception BaseBottomSheetDialog Fragment on show : ", this.exception.getMessage());
            case 2:
                return StringConcat.concat("deleteAttachedImageFiles, [FILE_DELETED] error:", this.exception.getMessage());
            default:
                return StringConcat.concat("onDestroy, e:", this.exception.getMessage());
        }
    }
}
