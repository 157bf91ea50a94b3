/*
 * Counts down a QR code's lifetime on a bottom sheet. The tick interval is one second, and the
 * displayed value comes from remainTime, not millisUntilFinished. On finish it shows zero and sets
 * the sheet's expired-QR state flow to true.
 */
package com.dradalia.talsaro.rollbook.qr.bottomsheet;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class QrExpiryTimer extends CountDownTimer {

    public final QrAttdBottomSheet bottomSheet;
    public int remainTime;
    public QrExpiryTimer(int remainTime, QrAttdBottomSheet bottomSheet, long millisForTotalCountDown) {
        super(millisForTotalCountDown, 1000);
        this.bottomSheet = bottomSheet;
        this.remainTime = remainTime;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Shows the current count and then decrements it. For example, starting at 3, the first
        // tick shows 3 and leaves 2.
        bottomSheet.millisToMin(remainTime);
        remainTime -= 1;
    }

    @Override
    public void onFinish() {
        // The expired flag is set by casting the exposed flow to MutableStateFlow.
        bottomSheet.millisToMin(0);
        ((MutableStateFlow) bottomSheet.getSfExpiredQrCode()).setValue(true);
    }
    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

}
