package com.dradalia.talsaro.autoattd.tag.qrcode;

/**
 * Holds one static method that returns true on every call and uses no state.
 */
public abstract class QRScanTagModule {
    public static boolean provide() {
        return true;
    }
}
