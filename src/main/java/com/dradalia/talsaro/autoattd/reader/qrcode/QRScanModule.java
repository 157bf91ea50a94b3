/*
 * Holds one static provide method, which always returns true.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

public abstract class QRScanModule {
   public static boolean provide() {
      return true;
   }
}
