/*
 * Contract that the generated component must implement, because the inject listener casts to it.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode;

public interface QRScanReaderActivityInjector {
   void injectQRScanReaderActivity(QRScanReaderActivity activity);
}
