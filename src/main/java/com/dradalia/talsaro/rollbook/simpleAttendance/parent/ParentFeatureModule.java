/*
 * Holds a single static flag, provide, which always returns true.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

public abstract class ParentFeatureModule {
    public static boolean provide() {
        return true;
    }
}
