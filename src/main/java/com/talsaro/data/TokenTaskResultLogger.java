/*
 * Produces a log message from a finished Task when invoked. Kind 0 defers to a PushTokenHelper
 * getTokenFlow lambda. Any other kind appends task.getException() to a fixed deleteToken prefix.
 */
package com.talsaro.data;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class TokenTaskResultLogger implements Function0 {
    public final Task task;
    public final int kind;

    public TokenTaskResultLogger(Task task, int i) {
        this.kind = i;
        this.task = task;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PushTokenHelper$getTokenFlow$1.getTokenFlow$lambda$3$lambda$0(this.task);
            default:
                // If getException() returns null, string concatenation prints it as "null" instead
                // of throwing.
                return "deleteToken \uc0ad\uc81c \uc2e4\ud328: " + this.task.getException();
        }
    }
}
