/*
 * Holds a static provide method that always returns true.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookAlarmSettingModule {

    public static boolean provide() {
        return true;
    }
}
