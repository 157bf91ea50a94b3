/*
 * Relays soft-keyboard visibility to the reader activity, calling controlSoftKeyboard(true) on
 * show and controlSoftKeyboard(false) on hide.
 */
package com.dradalia.talsaro.autoattd.reader;

import keyboard.OnKeyboardVisibilityListener;

public final class ReaderKeyboardListener implements OnKeyboardVisibilityListener {
    public final AttdManReaderActivity activity;

    public ReaderKeyboardListener(AttdManReaderActivity attdManReaderActivity) {
        this.activity = attdManReaderActivity;
    }

    @Override
    public void keyboardHide() {
        this.activity.controlSoftKeyboard(false);
    }

    @Override
    public void keyboardShow() {
        this.activity.controlSoftKeyboard(true);
    }
}
