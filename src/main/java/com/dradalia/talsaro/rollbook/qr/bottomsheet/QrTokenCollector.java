/*
 * Collects attendance tokens for the bottom sheet. Each non-null token is rendered as a QR code,
 * and the sheet's expiry timer is started with the token's expires-in value.
 */
package com.dradalia.talsaro.rollbook.qr.bottomsheet;

import com.talsaro.data.model.attendance.AttendanceToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class QrTokenCollector implements FlowCollector<AttendanceToken>{

    public final QrAttdBottomSheet bottomSheet;

    public QrTokenCollector(QrAttdBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Object emit(AttendanceToken value, Continuation<? super Unit> $completion) {
        // Null emissions are ignored. The method returns Unit without suspending.
        if(value != null) {
            bottomSheet.makeQrCode(value);
            bottomSheet.startTimer(value.getExpiresIn());
        }
        return Unit.INSTANCE;
    }
}
