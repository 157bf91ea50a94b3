/*
 * Supplies a log message on demand, chosen by a type code: 0 gives the outbox list failure message
 * and any other value gives a fixed restore-state message.
 */
package com.dradalia.talsaro.archive;

import kotlin.jvm.functions.Function0;

public final class ArchiveStateFunction implements Function0 {
    // selects which message is returned
    public final int type;

    public ArchiveStateFunction(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ArchiveListFragment$apiList$2$2.outboxListFailMessage();
            // Covers every type except 0, negatives included.
            default:
                return "skip restoreState()";
        }
    }
}
