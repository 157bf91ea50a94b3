/*
 * Builds log message text from a content Uri, and the string is only assembled when invoke is
 * called.
 */
package com.dradalia.talsaro.util;

import android.net.Uri;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import logging.LazyLogFacade;

public final class AttachmentLogMessage implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Uri uri;

    public AttachmentLogMessage(Uri uri, int i) {
        this.kind = i;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "resultLauncherFileChooser, result, attached uri:" + this.uri;
            case 1:
                return "parseVideoInfo, videoUri:" + this.uri;
            default:
                // The default kind also appends caller information that
                // LazyLogFacade.getCallerInfo returns for the pair (2, 4), placed after a newline
                // and a marker line.
                Pair pair = new Pair(2, 4);
                String callerInfo = LazyLogFacade.getCallerInfo(pair);
                return "getIntentByTalsaroScheme(), " + this.uri + "\ncallerInfo >>\n" + callerInfo;
        }
    }
}
