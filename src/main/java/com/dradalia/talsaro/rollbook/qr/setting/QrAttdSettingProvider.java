/*
 * Provides a single static method that always returns true.
 */
package com.dradalia.talsaro.rollbook.qr.setting;

public abstract class QrAttdSettingProvider {

    public static boolean provide() {
        return true;
    }

}
