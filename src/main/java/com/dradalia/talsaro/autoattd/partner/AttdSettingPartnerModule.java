/*
 * Module holder whose provide() always returns true.
 */
package com.dradalia.talsaro.autoattd.partner;

public abstract class AttdSettingPartnerModule {
    public static boolean provide() {
        return true;
    }
}
