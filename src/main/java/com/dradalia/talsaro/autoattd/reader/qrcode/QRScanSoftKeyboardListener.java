/*
 * Forwards keyboard visibility changes to the activity's controlSoftKeyboard. It passes true when
 * the keyboard shows and false when it hides.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

import keyboard.OnKeyboardVisibilityListener;

public final class QRScanSoftKeyboardListener implements OnKeyboardVisibilityListener {
   public final QRScanReaderActivity activity;

   public QRScanSoftKeyboardListener(QRScanReaderActivity activity) {
      this.activity = activity;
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
