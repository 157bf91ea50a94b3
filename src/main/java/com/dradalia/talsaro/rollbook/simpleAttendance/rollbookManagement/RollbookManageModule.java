/*
 * Holds a single static flag, provide, that always returns true.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement;

public abstract class RollbookManageModule {
    public static boolean provide() {
        return true;
    }
}
