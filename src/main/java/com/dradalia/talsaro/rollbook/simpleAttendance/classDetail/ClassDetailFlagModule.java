/*
 * Provides a boolean flag whose provide() method always returns true.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

public abstract class ClassDetailFlagModule {

    public static boolean provide() {
        return true;
    }

}
