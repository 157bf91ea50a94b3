/*
 * provide takes no arguments and unconditionally returns true.
 */
package com.dradalia.talsaro.datacall.recenthistory;

public abstract class RecentHistoryModule {
    public static boolean provide() {
        return true;
    }
}
