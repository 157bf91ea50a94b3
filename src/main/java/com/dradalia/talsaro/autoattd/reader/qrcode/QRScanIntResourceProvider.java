/*
 * Zero-argument function that reads a code-length bound from the activity's integer resources.
 * Kind 0 gives the minimum, and any other kind gives the limit. The bound is returned as a boxed
 * Integer.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

import androidx.appcompat.app.AppCompatActivity;

import com.dradalia.talsaro.IntegerIds;

import kotlin.jvm.functions.Function0;

public final class QRScanIntResourceProvider implements Function0 {
   public final QRScanReaderActivity activity;
   public final int kind;

   public QRScanIntResourceProvider(QRScanReaderActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      AppCompatActivity source = this.activity;
      switch(this.kind) {
      case 0: {
         QRScanReaderActivityCompanion companion = QRScanReaderActivity.Companion;
         // The resource is read again on every call and is not cached. For example, kind 5 falls
         // to the default branch and returns the limit.
         return source.getResources().getInteger(IntegerIds.min_len_attd_reader_code);
      }
      default: {
         QRScanReaderActivityCompanion companion = QRScanReaderActivity.Companion;
         return source.getResources().getInteger(IntegerIds.limit_len_attd_reader_code);
      }
      }
   }
}
