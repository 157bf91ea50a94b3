/*
 * Logs a screen_view: strips the two screen keys from the supplied params, builds the event params
 * through the tracker's zzq().h, and passes them to tracker.d together with both screens and the
 * timestamp.
 */
package app.measurement.tasks;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzkx;

/**
 * Logs a screen_view event for a change of screen.
 */
public final class ScreenViewTask implements Runnable
{

    public final Bundle screenParams;
    public final zzkx previousScreen;
    public final zzkx currentScreen;
    public final long timestamp;
    public final zzkw host;

    public ScreenViewTask(zzkw host, Bundle screenParams, zzkx previousScreen, zzkx currentScreen, long timestamp)
    {
        this.screenParams = screenParams;
        this.previousScreen = previousScreen;
        this.currentScreen = currentScreen;
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run()
    {
        Bundle bundle = screenParams;
        if (bundle != null)
        {
            // The caller's own bundle is changed here, since the keys are removed from it rather
            // than from a copy.
            bundle.remove("screen_name");
            bundle.remove("screen_class");
        }
        zzkw tracker = host;
        // A null bundle is passed to h unchanged; the bundle that h returns replaces the local
        // one.
        bundle = tracker.zzq().h("screen_view", bundle, null, false);
        // The fourth argument is always true here.
        tracker.d(previousScreen, currentScreen, timestamp, true, bundle);
    }
}
