/*
 * Collects attendance tokens for the QR setting screen. Each non-null token is passed to the
 * activity's view model, which draws the QR code and starts the expiry timer with the token's
 * expires-in value.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

import com.talsaro.data.model.attendance.AttendanceToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class QrAttdSettingTokenCollector implements FlowCollector<AttendanceToken> {
    public final QrAttdSettingActivity activity;

    public QrAttdSettingTokenCollector(QrAttdSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object emit(AttendanceToken value, Continuation<? super Unit> $completion) {
        // Null tokens are skipped. getViewModel is called once for each action, and emit returns
        // Unit without suspending.
        if (value != null) {
            activity.getViewModel().makeQrCode(value);
            activity.getViewModel().startTimer(value.getExpiresIn());
        }
        return Unit.INSTANCE;
    }
}
