/*
 * provide takes no input, reads no state and always returns true.
 */
package com.dradalia.talsaro.datacall.consultation;

public abstract class ConsultationFeatureModule {
    public static boolean provide() {
        return true;
    }
}
