/*
 * Holds a single static provider method that always returns true.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail;

public abstract class ChildDetailModule {

    public static boolean provide() {
        return true;
    }
}
