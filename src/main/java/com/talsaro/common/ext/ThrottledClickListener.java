/*
 * Runs its action on a click only when more than throttleMillis has passed since this listener's
 * own last accepted click; the default is 1000 ms when null. lastClickTime starts at 0, so the
 * first click always runs.
 */
package com.talsaro.common.ext;

import android.view.View;

@SuppressWarnings("Convert2Lambda")
public final class ThrottledClickListener implements View.OnClickListener {
    public final Runnable action;
    public final long throttleMillis;
    public long lastClickTime;

    public ThrottledClickListener(Long throttleMillis, Runnable action) {
        this.action = action;
        this.throttleMillis = throttleMillis != null? throttleMillis : 1000L;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - this.lastClickTime;
        if(diff > this.throttleMillis) {
            this.lastClickTime = currentTime;
            this.action.run();
        }
    }
}
