/*
 * When run, passes the stored timestamp to the tracker's zzc().zza and then sets the tracker's e
 * field to null, in that order.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzkw;

public final class SessionResetTask implements Runnable
{
    public final long timestamp;
    public final zzkw host;

    public SessionResetTask(zzkw host, long timestamp)
    {
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run()
    {
        zzkw tracker = host;
        tracker.zzc().zza(timestamp);
        tracker.e = null;
    }
}
