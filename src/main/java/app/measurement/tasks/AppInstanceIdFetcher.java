/*
 * Returns the app instance id only when two zzj() checks agree, one from service.D for the app id
 * and one from the zzt field of the app info; otherwise it logs a message and returns null.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzis;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzng;

import java.util.concurrent.Callable;

/**
 * Gets the application's instance id.
 */
public final class AppInstanceIdFetcher implements Callable
{

    public final zzn appInfo;
    public final zzng service;

    public AppInstanceIdFetcher(zzng service, zzn appInfo)
    {
        this.appInfo = appInfo;
        this.service = service;
    }

    @Override
    public final Object call()
        throws Exception
    {
        // A null app id throws here, before either check or any service call runs.
        String s = Preconditions.checkNotNull(appInfo.zza);
        // Either check failing is enough to withhold the id, whatever the other says.
        if (!service.D(s).zzj() || !zzis.zzb(appInfo.zzt).zzj())
        {
            service.zzj().zzp().zza("Analytics storage consent denied. Returning null app instance id");
            return null;
        } else
        {
            // Only reached when both checks pass; the id comes from the object service.b builds
            // for appInfo.
            return service.b(appInfo).zzad();
        }
    }
}
