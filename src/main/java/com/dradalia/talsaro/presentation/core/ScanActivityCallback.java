/*
 * Adapts BaseQRScanActivity to two listener interfaces and forwards both callbacks to the
 * activity.
 */
package com.dradalia.talsaro.presentation.core;

import com.dradalia.talsaro.widget.button.FlashButton;
import com.dradalia.talsaro.widget.button.FlashStatusListener;

import mainview.OnExpendedListener;

public final class ScanActivityCallback implements FlashStatusListener, OnExpendedListener {
    public final BaseQRScanActivity activity;

    public ScanActivityCallback(final BaseQRScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public FlashButton.Status onChangeStatus(final FlashButton.Status status) {
        // The activity decides which status is returned to the flash button.
        return this.activity.applyFlashStatus(status);
    }

    @Override
    public void onStatusChanged(final boolean on) {
        final BaseQRScanActivity a = this.activity;
        // True marks a QR code as scanned; false shows the capture hint instead.
        if (on) {
            a.markQrScanned();
        } else {
            a.showCaptureHint();
        }
    }
}
