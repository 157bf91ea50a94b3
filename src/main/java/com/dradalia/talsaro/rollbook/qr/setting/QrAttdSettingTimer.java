/*
 * Drives a QR code countdown inside the setting view model. Each one-second tick passes remainTime
 * to the view model's millisToMin and then decrements it. On finish it reports zero and sets the
 * view model's expired-QR state flow to true.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

import android.os.CountDownTimer;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class QrAttdSettingTimer extends CountDownTimer {

    public final QrAttdSettingViewModel viewModel;
    public int remainTime;

    public QrAttdSettingTimer(int remainTime, QrAttdSettingViewModel viewModel, long millisForTotalCountDown) {
        super(millisForTotalCountDown, 1000);
        this.viewModel = viewModel;
        this.remainTime = remainTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The display follows remainTime, not millisUntilFinished. For example, starting at 5, the
        // first tick reports 5 and leaves 4.
        viewModel.millisToMin(remainTime);
        remainTime -= 1;
    }

    @Override
    public void onFinish() {
        // Zero is reported explicitly, and the exposed flow is cast to MutableStateFlow so it can
        // be set to true.
        viewModel.millisToMin(0);
        ((MutableStateFlow) viewModel.getSfExpiredQrCode()).setValue(true);
    }

    public int getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }
}
