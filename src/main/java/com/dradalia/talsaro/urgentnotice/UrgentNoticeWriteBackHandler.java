/*
 * A Function1 that, whatever its actionId, sends the write fragment back through
 * handleOnBackPressed and returns Unit.
 */
package com.dradalia.talsaro.urgentnotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrgentNoticeWriteBackHandler implements Function1<Object, Object> {
    public final int actionId;
    public final UrgentNoticeWriteFragment fragment;

    public UrgentNoticeWriteBackHandler(UrgentNoticeWriteFragment urgentNoticeWriteFragment, int i) {
        this.actionId = i;
        this.fragment = urgentNoticeWriteFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int actionId = this.actionId;
        // The argument must be a String or null, or this cast throws before any branch runs.
        String str = (String) obj;
        // Both branches are identical, so id 0 and every other id give the same result.
        switch (actionId) {
            case 0:
                this.fragment.handleOnBackPressed();
                return Unit.INSTANCE;
            default:
                this.fragment.handleOnBackPressed();
                return Unit.INSTANCE;
        }
    }
}
