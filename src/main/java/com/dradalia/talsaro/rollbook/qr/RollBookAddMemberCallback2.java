package com.dradalia.talsaro.rollbook.qr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The delete confirm's callbacks: type 0 sends the confirmed delete; any other value (the cancel)
 * clears the pending delete id.
 */
public final class RollBookAddMemberCallback2 implements Function1 {
    public final RollBookAddMemberActivity activity;
    public final int type;

    public RollBookAddMemberCallback2(RollBookAddMemberActivity rollBookAddMemberActivity, int i) {
        this.type = i;
        this.activity = rollBookAddMemberActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                int i = RollBookAddMemberActivity.$stable;
                RollBookAddMemberActivity rollBookAddMemberActivity = this.activity;
                // The request is filled without the child first, then the view model sends it.
                rollBookAddMemberActivity.applySelectedChildren();
                rollBookAddMemberActivity.getViewModel().deleteMemberComplete();
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                // -1 marks that no child delete is pending.
                this.activity.pendingDeleteChildId = -1L;
                return Unit.INSTANCE;
        }
    }
}
