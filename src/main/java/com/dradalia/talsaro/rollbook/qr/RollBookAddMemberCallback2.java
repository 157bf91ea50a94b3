package com.dradalia.talsaro.rollbook.qr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * type 0 handles a finished delete; any other value clears the pending delete id.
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
                // The activity is updated first, then the view model is told the delete is
                // complete.
                rollBookAddMemberActivity.onMemberDeleted();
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
