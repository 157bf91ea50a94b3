/*
 * When run, builds an event through the service's zzq() builder from the name and params, with
 * origin "auto" and the current time, and hands it to service.o together with the app id.
 */
package app.measurement.tasks;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzng;
import com.google.android.gms.measurement.internal.zznw;

/**
 * Builds an event with the "auto" origin and logs it for the given app id.
 */
public final class EventLogTask implements Runnable
{
    public final String appId;
    public final EventLogListener listener;
    public final String name;
    public final Bundle params;

    public EventLogTask(EventLogListener listener, String appId, String name, Bundle params)
    {
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        EventLogListener eventLogListener = listener;
        zznw eventBuilder = eventLogListener.service.zzq();
        zzng service = eventLogListener.service;
        // The timestamp is read when the task runs, not when it was queued.
        long l = service.zzb().currentTimeMillis();
        Bundle bundle = params;
        // If the builder returns null, checkNotNull throws and service.o is never called.
        service.o(Preconditions.checkNotNull(eventBuilder.i(name, bundle, "auto", l, false)), appId);
    }
}
