/*
 * When run, passes host.a.zza either null or a zzkx built from origin, value and timestamp under
 * the given name, depending only on whether value is null.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzhs;
import com.google.android.gms.measurement.internal.zzkx;

public final class ConditionalStorePut implements Runnable
{
    public final String value;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final zzhs host;

    public ConditionalStorePut(zzhs host, String value, String name, String origin, long timestamp)
    {
        this.value = value;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run()
    {
        Object obj = value;
        // A null value skips the zzkx entirely and passes null; origin and timestamp are then
        // ignored.
        if (obj == null)
        {
            host.a.zza(name, null);
        } else
        {
            // Example: value "x", origin "app", timestamp 100 become one zzkx carrying all three.
            obj = new zzkx(origin, value, timestamp);
            host.a.zza(name, ((zzkx) (obj)));
        }
    }
}
