/*
 * A timer task that, on each run, passes the tick callback the milliseconds elapsed since the
 * owner's start time, boxed as a Long.
 */
package com.dradalia.talsaro.ads.motion;

import java.util.TimerTask;

import kotlin.jvm.functions.Function1;

public final class MotionTimerTask extends TimerTask {
    public final Function1 onTick;
    public final BannerMotion owner;

    public MotionTimerTask(Function1 onTick, BannerMotion owner) {
        super();

        this.onTick = onTick;
        this.owner = owner;
    }

    @Override
    public void run() {
        Long elapsed = System.currentTimeMillis() - owner.getStartTime();

        onTick.invoke(elapsed);
    }
}
