package com.talsaro.common.ext;

/**
 * Holds the last click time shared by every ThrottledOnClickListener.
 */
public final class ClickTimeTracker {
    /**
     * Static, so all throttled listeners share one clock; a click on any one blocks the others.
     */
    public static long lastClickTime = 0L;

    public static final ClickTimeTracker Companion = new ClickTimeTracker();

    public final long getLastClickTime() {
        return lastClickTime;
    }

    public final void setLastClickTime(long longVal) {
        lastClickTime = longVal;
    }
}
