package com.dradalia.talsaro.autoattd.reader.qrcode;

import com.dradalia.talsaro.autoattd.tag.qrcode.KeyboardVisibilityListener;

/**
 * Forwards keyboard visibility changes to the activity, passing true when the keyboard is shown
 * and false when it is hidden.
 */
public final class QRScanSoftKeyboardListener implements KeyboardVisibilityListener {
   public final QRScanReaderActivity activity;

   public QRScanSoftKeyboardListener(QRScanReaderActivity activity) {
      this.activity = activity;
   }

   @Override
   public void keyboardHide() {
      QRScanReaderActivity._access$controlSoftKeyboard(this.activity, false);
   }

   @Override
   public void keyboardShow() {
      QRScanReaderActivity._access$controlSoftKeyboard(this.activity, true);
   }
}
