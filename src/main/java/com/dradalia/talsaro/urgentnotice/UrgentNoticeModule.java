/*
 * Hands out a constant flag value.
 */
package com.dradalia.talsaro.urgentnotice;

public abstract class UrgentNoticeModule {
    /**
     * Always returns true and takes no input.
     */
    public static boolean provide() {
        return true;
    }
}
