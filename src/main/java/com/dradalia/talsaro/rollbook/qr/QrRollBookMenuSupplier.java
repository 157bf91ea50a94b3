/*
 * The result depends on an integer code. Code 0 builds a new wrapper around the current attendance
 * menu, and codes 1, 2 and any other code return fixed log strings. Code 3 reads a static field of
 * the class-select activity and returns Unit.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.network.model.attendance.AttendanceMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QrRollBookMenuSupplier implements Function0 {
    public final int $id;

    public QrRollBookMenuSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return new AttendanceMenuWrapper(AttendanceMenu.Companion.getAttendanceMenu());
            case 1:
                return "onCreateOptionsMenu";
            case 2:
                return "onPrepareOptionsMenu";
            case 3:
                int i = QrRollBookSelectClassActivity.$stable;
                return Unit.INSTANCE;
            default:
                return "[rollbook] same attendance_interval";
        }
    }
}
