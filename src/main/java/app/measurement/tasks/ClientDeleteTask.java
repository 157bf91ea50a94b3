/*
 * When run, calls Q() on host.a and then L with the app info, always in that order; the app info
 * is fixed at construction.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzhs;
import com.google.android.gms.measurement.internal.zzn;

public final class ClientDeleteTask implements Runnable
{

    public final zzn appInfo;
    public final zzhs host;

    public ClientDeleteTask(zzhs host, zzn appInfo)
    {
        this.appInfo = appInfo;
        this.host = host;
    }

    @Override
    public final void run()
    {
        host.a.Q();
        host.a.L(appInfo);
    }
}
