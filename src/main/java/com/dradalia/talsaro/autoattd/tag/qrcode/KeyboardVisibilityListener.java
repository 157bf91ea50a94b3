/*
 * Passes keyboard notifications to QRScanTagActivity.controlSoftKeyboard: true when the keyboard
 * is shown, false when it is hidden.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

public final class KeyboardVisibilityListener implements keyboard.OnKeyboardVisibilityListener {
    public final QRScanTagActivity activity;

    @Override
    public final void keyboardHide() {
        activity.controlSoftKeyboard(false);
    }

    @Override
    public final void keyboardShow() {
        activity.controlSoftKeyboard(true);
    }

    public KeyboardVisibilityListener(final QRScanTagActivity qRScanTagActivity) {
        this.activity = qRScanTagActivity;
    }
}
