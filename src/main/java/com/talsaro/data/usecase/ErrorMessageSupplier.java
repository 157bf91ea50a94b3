/*
 * Holds an exception and, when invoke runs, builds one log line from a fixed operation label and
 * the exception's message.
 */
package com.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

// Builds an error log message lazily; the type selects the message.
public final class ErrorMessageSupplier implements Function0 {
    public final Exception exception;
    public final int type;

    public ErrorMessageSupplier(Exception exc, int type) {
        this.type = type;
        this.exception = exc;
    }

    @Override
    public final String invoke() {
        // Types 0 to 5 each choose a label, and any other type, including negatives, gives the
        // migration label. For example, type 9 yields "doMigration36_37 : " followed by the
        // message.
        switch (this.type) {
            case 0:
                // If getMessage returns null, string concatenation writes it as the text null.
                return "writeTo, " + this.exception.getMessage();
            case 1:
                return "setSelectRole, error:" + this.exception.getMessage();
            case 2:
                return "getSavedRole, error:" + this.exception.getMessage();
            case 3:
                return "getUploadedAccessKey(), error:" + this.exception.getMessage();
            case 4:
                return "updateUploadKage(), error:" + this.exception.getMessage();
            case 5:
                return "getUploadKageList(), error:" + this.exception.getMessage();
            default:
                return "doMigration36_37 : " + this.exception.getMessage();
        }
    }
}
