/*
 * Implements zziw by forwarding each intercepted event's two strings, bundle and long to the
 * remote listener unchanged. A RemoteException from the listener is caught and logged through
 * service.a when that is set, so it never reaches the caller.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdj;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzho;
import com.google.android.gms.measurement.internal.zziw;

/**
 * Forwards intercepted events to a remote zzdj and logs remote failures.
 */
public final class EventInterceptorAdapter implements zziw
{
    public final AppMeasurementDynamiteService service;
    public final zzdj listener;

    public EventInterceptorAdapter(AppMeasurementDynamiteService service, zzdj listener)
    {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void interceptEvent(String s, String s1, Bundle bundle, long l)
    {
        // Only RemoteException is caught; any other exception from the listener still propagates
        // to the caller.
        try
        {
            listener.zza(s, s1, bundle, l);
            return;
        }
        catch (RemoteException remoteexception)
        {
            // When service.a is null the failure is dropped without any log.
            zzho measurement = service.a;
            if (measurement != null)
            {
                measurement.zzj().zzu().zza("Event interceptor threw exception", remoteexception);
            }
        }
    }
}
