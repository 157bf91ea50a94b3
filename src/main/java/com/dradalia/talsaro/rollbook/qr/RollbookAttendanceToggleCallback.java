/*
 * One-argument callback holding an activity and a flag. Depending on an id code, it either opens
 * the fake-absent picker or asks to confirm the submission, then returns Unit.
 */
package com.dradalia.talsaro.rollbook.qr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RollbookAttendanceToggleCallback implements Function1 {
    public final int $id;
    public final RollbookAttendanceActivity activity;
    public final boolean flag;

    public RollbookAttendanceToggleCallback(RollbookAttendanceActivity rollbookAttendanceActivity, boolean z, int i) {
        this.$id = i;
        this.activity = rollbookAttendanceActivity;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.flag;
        RollbookAttendanceActivity rollbookAttendanceActivity = this.activity;
        int i = this.$id;
        // The argument is cast to String, so a non-null argument of another type throws
        // ClassCastException. Neither branch uses its value. Any id other than 0 calls
        // confirmSubmit with the flag and true.
        String str = (String) obj;
        switch (i) {
            case 0:
                rollbookAttendanceActivity.showFakeAbsentPicker(z);
                return Unit.INSTANCE;
            default:
                rollbookAttendanceActivity.confirmSubmit(z, true);
                return Unit.INSTANCE;
        }
    }
}
