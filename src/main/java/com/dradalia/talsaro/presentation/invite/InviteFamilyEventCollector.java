/*
 * Collects the family-invite screen's event flow and passes the message of each
 * SendFamilyInviteMessage event to the activity's sendFamilyInviteMessage.
 */
package com.dradalia.talsaro.presentation.invite;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class InviteFamilyEventCollector implements FlowCollector<StableConstants> {
    public final InviteFamilyActivity activity;

    public InviteFamilyEventCollector(InviteFamilyActivity activity) {
        this.activity = activity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(StableConstants value, Continuation<? super Unit> $completion) {
        StableConstants it = value;
        // Events of any other type fall through with no effect, and emit returns Unit at once
        // without suspending.
        if (it instanceof SendFamilyInviteMessage) {
            this.activity.sendFamilyInviteMessage(((SendFamilyInviteMessage) it).getMessage());
        }
        return Unit.INSTANCE;
    }
}
