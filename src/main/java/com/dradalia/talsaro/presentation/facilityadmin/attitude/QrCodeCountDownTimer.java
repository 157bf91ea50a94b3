/*
 * Counts down a QR code's lifetime in one-second ticks. Each tick pushes the remaining count to
 * the view model, and expiry is flagged when the timer ends.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude;

import android.os.CountDownTimer;

/**
 * QR 코드의 expired 처리를 타이머로 처리.
 */
public final class QrCodeCountDownTimer extends CountDownTimer {
    public final SimpleAttdSettingViewModel viewModel;
    public int remainTime;

    public QrCodeCountDownTimer(int expiresIn, SimpleAttdSettingViewModel viewModel, long millis) {
        super(millis, 1000);
        this.viewModel = viewModel;
        remainTime = expiresIn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Reports the value before decrementing it. With expiresIn 60, the view model gets 60, 59,
        // 58 and so on, then 0 from onFinish. The count drops once per tick regardless of millis.
        viewModel.millisToMin(remainTime);
        int remainTime = getRemainTime();
        setRemainTime(remainTime - 1);
    }

    @Override
    public void onFinish() {
        viewModel.millisToMin(0);
        viewModel.getSfExpiredQrCode().setValue(true);
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
