/*
 * Static provider that always returns true and holds no state.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

public abstract class SimpleAttdSettingsModule {
    public static boolean provide() {
        return true;
    }
}
