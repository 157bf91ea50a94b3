/*
 * Runs the same steps as AppIdLookup except that the result comes from the store's zzb instead of
 * zza. Each call runs Q() on host.a, then returns zzb for appId, namespace and key.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzhs;

import java.util.concurrent.Callable;

public final class ConditionalPropertyQuery implements Callable
{

    public final String appId;
    public final zzhs host;
    public final String namespace;
    public final String key;

    public ConditionalPropertyQuery(zzhs host, String appId, String namespace, String key)
    {
        this.appId = appId;
        this.namespace = namespace;
        this.key = key;
        this.host = host;
    }

    @Override
    public final Object call()
        throws Exception
    {
        // Q() runs on every call, before host.a.zzf() provides the store.
        host.a.Q();
        MeasurementStore measurementstore = host.a.zzf();
        String s = appId;
        String s1 = namespace;
        String s2 = key;
        return measurementstore.zzb(s, s1, s2);
    }
}
