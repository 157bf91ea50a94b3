/*
 * Supplies a constant true flag through a static provide method.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

public abstract class AlarmSettingFlagModule {
    public static boolean provide() {
        return true;
    }
}
