/*
 * Formats, when invoked, the time since the previous push in whole seconds, from the two
 * timestamps ConnReceiver compares in its 30-second check.
 */
package com.dradalia.talsaro.broadcast;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class PushIntervalLogMessage implements Function0 {
    public final long lastPushTime;
    public final long pushTime;

    public PushIntervalLogMessage(long pushTime, long lastPushTime) {
        this.pushTime = pushTime;
        this.lastPushTime = lastPushTime;
    }

    @Override
    public final Object invoke() {
        int i = ConnReceiver.logType;
        StringBuilder sb = new StringBuilder();
        // Integer division truncates, so 45900 ms gives 45.
        return StringConcat.appendLong((this.pushTime - this.lastPushTime) / 1000L, "s passed from last push...", sb);
    }
}
