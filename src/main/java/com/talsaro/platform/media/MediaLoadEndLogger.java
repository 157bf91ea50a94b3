/*
 * Builds a log line for the end of a media-list load only when invoked. The line reports the
 * bucket, whether the load was canceled (the inverse of completed) and the elapsed time.
 */
package com.talsaro.platform.media;

import kotlin.jvm.functions.Function0;

public final class MediaLoadEndLogger implements Function0 {

    public final long bucketId;
    public final boolean completed;
    public final long startMillis;

    public MediaLoadEndLogger(
            final long bucketId, final boolean completed, final long startMillis) {

        this.bucketId = bucketId;
        this.completed = completed;
        this.startMillis = startMillis;
    }

    @Override
    public final Object invoke() {
        final boolean canceled = !completed;
        // The time is taken at invoke time, not at construction. For example, with startMillis
        // 1000 and invoke() running at 1250, the duration is 250.
        final long endTime = System.currentTimeMillis() - startMillis;
        return new StringBuilder("completed getMediaList, bucketId:")
                .append(bucketId)
                .append(" loading end, canceled:")
                .append(canceled)
                .append(", duration:")
                .append(endTime)
                .toString();
    }

}
