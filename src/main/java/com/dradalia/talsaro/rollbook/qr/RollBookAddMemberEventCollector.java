/*
 * Flow collector for the add-member screen that sends each StableConstants event to an activity
 * method. An InitChildListEvent builds the list view, MemberAddEvent and MemberUpdateEvent pass
 * their member, and a RollbookLoadingViewState calls memberDelete. Other event types are ignored,
 * and emit returns Unit on every path without suspending.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RollBookAddMemberEventCollector implements FlowCollector {
    public final RollBookAddMemberActivity activity;

    public RollBookAddMemberEventCollector(RollBookAddMemberActivity rollBookAddMemberActivity) {
        this.activity = rollBookAddMemberActivity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridge from the untyped FlowCollector method; any value that is not a StableConstants
        // throws ClassCastException.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants stableConstants, Continuation<? super Unit> continuation) {
        RollBookAddMemberActivity activity = this.activity;
        if (stableConstants instanceof InitChildListEvent) {
            activity.initListView(((InitChildListEvent) stableConstants).getChildList());
        } else if (stableConstants instanceof MemberAddEvent) {
            activity.memberAdd(((MemberAddEvent) stableConstants).getMember());
        } else if (stableConstants instanceof MemberUpdateEvent) {
            activity.memberUpdate(((MemberUpdateEvent) stableConstants).getMember());
        } else if (stableConstants instanceof RollbookLoadingViewState) {
            activity.memberDelete();
        }
        return Unit.INSTANCE;
    }
}
