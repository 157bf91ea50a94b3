/*
 * Each call runs Q() on host.a and then returns a new zzal built from the value host.a.c returns
 * for the app id held in appInfo.zza.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzhs;
import com.google.android.gms.measurement.internal.zzn;

import java.util.concurrent.Callable;

/**
 * Wraps the service's result for the app's id in a zzal.
 */
public final class AppInstanceCallable implements Callable
{

    public final zzn appInfo;
    public final zzhs host;

    public AppInstanceCallable(zzhs host, zzn appInfo)
    {
        this.appInfo = appInfo;
        this.host = host;
    }

    @Override
    public final Object call()
        throws Exception
    {
        host.a.Q();
        // A fresh zzal is built on every call, so two calls never return the same object.
        zzal result = new zzal(host.a.c(appInfo.zza));
        return result;
    }
}
