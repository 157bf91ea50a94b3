/*
 * On invoke, builds a one-line splash timing message from four durations captured at construction,
 * in the order finalDuration, duration, calDuration, entryToMainDuration.
 */
package app.lazy;

import com.dradalia.talsaro.ads.views.container.SplashContainer;

import kotlin.jvm.functions.Function0;

public final class SplashTimingLogger implements Function0 {
    public final long finalDuration;
    public final long duration;
    public final long calDuration;
    public final long entryToMainDuration;

    public SplashTimingLogger(long finalDuration, long duration, long calDuration, long entryToMainDuration) {
        this.finalDuration = finalDuration;
        this.duration = duration;
        this.calDuration = calDuration;
        this.entryToMainDuration = entryToMainDuration;
    }

    @Override public final Object invoke() {
        SplashContainer.Companion companion = SplashContainer.Companion;
        // For example, values 900, 600, 250 and 1200 give "[splash] finalDuration: 900, duration:
        // 600, calDuration: 250, entryToMainDuration: 1200", in whatever units the caller passed.
        return "[splash] finalDuration: " +
            finalDuration + ", duration: " +
            duration + ", calDuration: " +
            calDuration + ", entryToMainDuration: " +
            entryToMainDuration;
    }
}
