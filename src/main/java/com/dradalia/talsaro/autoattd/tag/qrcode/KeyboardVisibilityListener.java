package com.dradalia.talsaro.autoattd.tag.qrcode;

/**
 * Passes keyboard show and hide events to the activity as true and false.
 */
public final class KeyboardVisibilityListener implements keyboard.OnKeyboardVisibilityListener {
    public final QRScanTagActivity activity;

    @Override
    public final void keyboardHide() {
        QRScanTagActivity._access$controlSoftKeyboard(activity, false);
    }

    @Override
    public final void keyboardShow() {
        QRScanTagActivity._access$controlSoftKeyboard(activity, true);
    }

    public KeyboardVisibilityListener(final QRScanTagActivity qRScanTagActivity) {
        this.activity = qRScanTagActivity;
    }
}
