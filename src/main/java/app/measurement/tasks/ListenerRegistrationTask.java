/*
 * When run, passes the stored EventInterceptorAdapter to zza on host.a.zzp(); both references are
 * fixed at construction and nothing is checked or returned.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ListenerRegistrationTask implements Runnable
{

    public final EventInterceptorAdapter listener;
    public final AppMeasurementDynamiteService host;

    public ListenerRegistrationTask(AppMeasurementDynamiteService host, EventInterceptorAdapter listener)
    {
        this.listener = listener;
        this.host = host;
    }

    @Override
    public final void run()
    {
        host.a.zzp().zza(listener);
    }
}
