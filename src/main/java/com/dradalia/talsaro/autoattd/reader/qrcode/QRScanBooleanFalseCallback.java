/*
 * One-argument function that reports a boolean to a QRScanResultCallback and picks its behaviour
 * by kind. Kind 0 takes a String and reports TRUE. Any other kind takes a Boolean and reports
 * FALSE. Each call returns Unit.INSTANCE.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QRScanBooleanFalseCallback implements Function1 {
   public final QRScanResultCallback callback;
   public final int kind;

   public QRScanBooleanFalseCallback(QRScanResultCallback callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      QRScanResultCallback callback = this.callback;
      switch(this.kind) {
      case 0: {
         // A non-String value throws ClassCastException here. A null value passes the cast and
         // still reports TRUE.
         String code = (String)value;
         QRScanReaderActivityCompanion companion = QRScanReaderActivity.Companion;
         callback.invoke(Boolean.TRUE);
         return Unit.INSTANCE;
      }
      default: {
         ((Boolean)value).getClass();
         QRScanReaderActivityCompanion companion = QRScanReaderActivity.Companion;
         callback.invoke(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      }
   }
}
