/*
 * One-argument function that reports a boolean to a QRScanResultCallback, picking by kind. Kind 0
 * takes a Boolean and reports FALSE. Any other kind takes a String and reports TRUE.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QRScanBooleanTrueCallback implements Function1 {
   public final QRScanResultCallback callback;
   public final int kind;

   public QRScanBooleanTrueCallback(QRScanResultCallback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      QRScanResultCallback callback = this.callback;
      switch(this.kind) {
      case 0: {
         ((Boolean)value).getClass();
         QRScanReaderActivityCompanion companion = QRScanReaderActivity.Companion;
         callback.invoke(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      default: {
         // The cast throws ClassCastException for a non-String value. A null value passes and
         // still reports TRUE.
         String code = (String)value;
         QRScanReaderActivityCompanion companion = QRScanReaderActivity.Companion;
         callback.invoke(Boolean.TRUE);
         return Unit.INSTANCE;
      }
      }
   }
}
