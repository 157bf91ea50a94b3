/*
 * Returns a fixed log line, picked by messageId, naming the status-delegate callback that is about
 * to run.
 */
package com.dradalia.talsaro.upload;

import kotlin.jvm.functions.Function0;

public final class UploadStatusLogMessage implements Function0 {
    public final int messageId;

    public UploadStatusLogMessage(int i) {
        this.messageId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                return "onCancelled, call UploadStatusDelegate.onCancelled";
            case 1:
                return "onStart, call UploadStatusDelegate.onStart";
            case 2:
                return "onCompleted, call UploadStatusDelegate.onCompleted";
            case 3:
                return "onError, call UploadStatusDelegate.onError";
            // Ids 0 to 3 each have their own text, and every other id, such as 4 or -1, gives the
            // progress line.
            default:
                return "onProgress, call UploadStatusDelegate.onProgress";
        }
    }
}
