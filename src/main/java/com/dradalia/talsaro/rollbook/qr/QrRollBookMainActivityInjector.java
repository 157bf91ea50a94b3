/*
 * Declares the single hook a component calls to inject the QR roll-book main activity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface QrRollBookMainActivityInjector {
	void injectQrRollBookMainActivity(QrRollBookMainActivity activity);
}
