/*
 * Produces exception log messages on demand: each kind pairs the name of a failing operation with
 * the stored exception's message through StringFormatter.concat.
 */
package com.dradalia.talsaro.util;

import kotlin.jvm.functions.Function0;

import text.StringFormatter;

public final class FileExceptionMessage implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Exception exception;

    public FileExceptionMessage(Exception exc, int i) {
        this.kind = i;
        this.exception = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 3 select fixed prefixes; any other value, negative included, selects the
        // openInAppChromeCustomTab prefix. getMessage can return null, and that null is handed to
        // StringFormatter.concat as it is.
        switch (this.kind) {
            case 0:
                return StringFormatter.concat("pickAttachedFile, error:", this.exception.getMessage());
            case 1:
                return StringFormatter.concat("bitmapFileSave(), error:", this.exception.getMessage());
            case 2:
                return StringFormatter.concat("saveToCacheDeleteOnExitPath(), error:", this.exception.getMessage());
            case 3:
                return StringFormatter.concat("getRequiresPermissions, exception:", this.exception.getMessage());
            default:
                return StringFormatter.concat("openInAppChromeCustomTab, error:", this.exception.getMessage());
        }
    }
}
