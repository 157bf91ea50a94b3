/*
 * Turns a reason string into one of four prefixed log messages chosen by kind, built only when
 * invoke runs.
 */
package com.dradalia.talsaro.util;

import kotlin.jvm.functions.Function0;

public final class ErrorLogMessage implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final String reason;

    public ErrorLogMessage(String str, int i) {
        this.kind = i;
        this.reason = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 pick fixed prefixes; any other value, such as 3 or -1, falls to the onError
        // prefix, so reason "timeout" gives "onError, reason:timeout".
        switch (this.kind) {
            case 0:
                return "fileResultListener, reason:" + this.reason;
            case 1:
                return "[UPLOAD_FILE_DELETED] " + this.reason;
            case 2:
                return "parseVideoInfo, localFilePath:" + this.reason;
            default:
                return "onError, reason:" + this.reason;
        }
    }
}
