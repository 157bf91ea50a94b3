/*
 * Builds a lookup table from each BroadcastData.Status constant's ordinal to a fixed case number
 * from 1 to 5, which switch statements on that enum read in place of the ordinal.
 */
package com.dradalia.talsaro.upload;

public abstract class BroadcastStatusMapping {
    /**
     * Indexed by ordinal. A slot left at 0 matches no case, so that status falls to the default
     * branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[BroadcastData.Status.values().length];
        // Catching NoSuchFieldError means a status constant missing at run time leaves its slot at
        // 0, and class loading still succeeds.
        try {
            iArr[BroadcastData.Status.START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BroadcastData.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[BroadcastData.Status.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[BroadcastData.Status.IN_PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[BroadcastData.Status.CANCELLED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
