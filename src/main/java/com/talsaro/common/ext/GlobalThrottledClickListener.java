/*
 * Runs its action on a click only if more than throttleMillis has passed since the last accepted
 * click. That time is the static one in ClickTimeTracker, so every listener of this kind throttles
 * against the others.
 */
package com.talsaro.common.ext;

import android.view.View;

public final class GlobalThrottledClickListener implements ThrottledOnClickListener {
    public final Runnable action;
    public final long throttleMillis;

    public GlobalThrottledClickListener(Long throttleMillis, Runnable action) {
        this.action = action;
        this.throttleMillis = throttleMillis != null? throttleMillis : 1000L;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        ClickTimeTracker Companion;
        Companion = ThrottledOnClickListener.Companion;

        long diff = currentTime -Companion.getLastClickTime();
        // Example with 1000 ms: after an accepted click at 5000, a click at 5800 is dropped, and a
        // click at 6100 runs and sets the new mark.
        if(diff > this.throttleMillis) {
            Companion.setLastClickTime(currentTime);
            action.run();
        }
    }
}
