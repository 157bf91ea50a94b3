/*
 * Copies the host tracker's j field into its e field, so e takes whatever j holds when this runs.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzkw;

public final class SessionSwap implements Runnable
{

    public final zzkw host;

    public SessionSwap(zzkw host)
    {
        this.host = host;
    }

    @Override
    public final void run()
    {
        zzkw tracker = host;
        tracker.e = tracker.j;
    }
}
