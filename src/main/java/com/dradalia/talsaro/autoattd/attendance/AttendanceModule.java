/*
 * Exposes one static provide method that takes no input and always returns true.
 */
package com.dradalia.talsaro.autoattd.attendance;

public abstract class AttendanceModule {
    public static boolean provide() {
        return true;
    }
}
