/*
 * When run, calls Q() on host.a and then sends the event and its metadata to host.a.m or host.a.F.
 * The metadata comes from the constructor, not from a lookup.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzhs;
import com.google.android.gms.measurement.internal.zzn;

/**
 * Passes the property to one of two service calls, depending on whether its value is set.
 */
public final class ConditionalUserAction implements Runnable
{
    public final zzac event;
    public final zzn metadata;
    public final zzhs host;

    public ConditionalUserAction(zzhs host, zzac event, zzn metadata)
    {
        this.event = event;
        this.metadata = metadata;
        this.host = host;
    }

    @Override
    public final void run()
    {
        // Runs before the value is read, on every run.
        host.a.Q();
        // The branch depends only on whether zzc.zza() returns null: null goes to m, any other
        // value goes to F.
        Object obj = event.zzc.zza();
        zzn appMetadata = metadata;
        if (obj == null)
        {
            host.a.m(event, appMetadata);
        } else
        {
            host.a.F(event, appMetadata);
        }
    }
}
