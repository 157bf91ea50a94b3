/*
 * Exposes one static check, provide, that always returns true.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

public abstract class NotifyAbsenceOperatingDaysModule {
    public static boolean provide() {
        return true;
    }
}
