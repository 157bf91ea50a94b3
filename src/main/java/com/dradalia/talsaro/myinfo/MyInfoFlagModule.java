package com.dradalia.talsaro.myinfo;

/**
 * Supplies a constant flag that is always enabled.
 */
public abstract class MyInfoFlagModule {
    /**
     * Always returns true, so every consumer of this flag sees it as enabled.
     */
    public static boolean provide() {
        return true;
    }
}
