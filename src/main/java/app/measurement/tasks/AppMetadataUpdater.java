/*
 * Runs three preparatory calls on the service in a fixed order, requires a non-empty app id, and
 * only then passes the metadata to service.b.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzhs;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzng;

/**
 * Hands the app metadata to the measurement service on its worker thread.
 */
public final class AppMetadataUpdater implements Runnable
{
    public final zzn appMetadata;
    public final zzhs host;

    public AppMetadataUpdater(zzhs host, zzn appMetadata)
    {
        this.appMetadata = appMetadata;
        this.host = host;
    }

    @Override
    public final void run()
    {
        // Q(), zzl().zzt() and R() always run in this order before the metadata is read.
        host.a.Q();
        host.a.zzl().zzt();
        host.a.R();
        zzng service = host.a;
        // Throws on a null or empty app id, so service.b is never reached without one.
        Preconditions.checkNotEmpty(appMetadata.zza);
        service.b(appMetadata);
    }
}
