/*
 * Member-injection entry point that QRScanActivityContextListener calls through the activity's
 * generated component.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode;

public interface QRScanTagInjector {

    void injectQRScanTagActivity(QRScanTagActivity activity);
}
