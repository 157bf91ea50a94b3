/*
 * Confirmation callback that opens the roll-book detail screen for an id captured at construction.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.popup.ConfirmCallback;

public final class QrRollBookMainConfirmCallback implements ConfirmCallback {
    public final QrRollBookMainActivity activity;
    public final long targetId;

    public QrRollBookMainConfirmCallback(QrRollBookMainActivity qrRollBookMainActivity, long j) {
        this.activity = qrRollBookMainActivity;
        this.targetId = j;
    }

    @Override
    public void onConfirmed(String str) {
        this.activity.launchRollBookDetail(this.targetId);
    }
}
