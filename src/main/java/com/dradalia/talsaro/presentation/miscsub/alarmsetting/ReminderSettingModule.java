/*
 * Has one static provider method that always returns true.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public abstract class ReminderSettingModule {
    public static boolean provide() {
        return true;
    }
}
