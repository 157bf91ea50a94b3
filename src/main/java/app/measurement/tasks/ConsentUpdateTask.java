package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzhs;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzng;

/**
 * Looks up the metadata for the property's app id and, when found, passes the property to one of
 * two service calls depending on whether its value is set.
 */
public final class ConsentUpdateTask implements Runnable
{

    public final zzac event;
    public final zzhs host;

    public ConsentUpdateTask(zzhs host, zzac event)
    {
        this.event = event;
        this.host = host;
    }

    @Override
    public final void run()
    {
        // Q runs before the property is read.
        host.a.Q();
        Object obj = event.zzc.zza();
        // Both branches need a non-null app id in zza and look up its metadata; when H returns
        // null, nothing is done.
        if (obj == null)
        {
            zzng service = host.a;
            String s = Preconditions.checkNotNull(event.zza);
            zzn metadata = service.H(s);
            if (metadata != null)
            {
                // Null value goes to m, any other to F, as in ConditionalUserAction.
                service.m(event, metadata);
            }
        } else
        {
            zzng service = host.a;
            String s1 = Preconditions.checkNotNull(event.zza);
            zzn metadata = service.H(s1);
            if (metadata != null)
            {
                service.F(event, metadata);
                return;
            }
        }
    }
}
