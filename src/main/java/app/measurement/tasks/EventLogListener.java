/*
 * Receives events through EventSink and queues each one with a non-empty app id as an EventLogTask
 * through service.zzl().zzb. Events without an app id are never queued; they are logged through
 * service.l when it is set.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzho;
import com.google.android.gms.measurement.internal.zzng;

/**
 * Queues events with a known app id for logging on the service's worker thread.
 */
public final class EventLogListener implements EventSink
{
    public final zzng service;

    public EventLogListener(zzng service)
    {
        this.service = service;
    }

    @Override
    public final void onEvent(String appId, String name, Bundle bundle)
    {
        // Null and empty app ids both take this branch.
        if (TextUtils.isEmpty(appId))
        {
            // If service.l is null too, the event is dropped without a trace.
            zzho measurement = service.l;
            if (measurement != null)
            {
                measurement.zzj().zzg().zza("AppId not known when logging event", name);
                return;
            }
        } else
        {
            // The task holds this listener so that it can reach the service when it runs.
            service.zzl().zzb(new EventLogTask(this, appId, name, bundle));
        }
    }
}
