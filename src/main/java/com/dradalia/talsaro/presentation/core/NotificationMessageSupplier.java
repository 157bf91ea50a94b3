package com.dradalia.talsaro.presentation.core;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds a log message, so the text is only formed when the log is actually emitted.
 */
public final class NotificationMessageSupplier implements Function0 {
    public final int kind;
    public final int notificationId;

    public NotificationMessageSupplier(final int notificationId, final int kind) {
        this.kind = kind;
        this.notificationId = notificationId;
    }

    @Override
    public final Object invoke() {
        // Every kind gives the notification-click text, e.g. id 7 gives "...notification id:7"
        // (kind 0 named the log lambda of BaseWriteActivity.doUploadLastAction, which stands in
        // no file and which no caller reaches).
        switch (this.kind) {
            default:
                return "Created by clicking notification! notification id:" + this.notificationId;
        }
    }
}
