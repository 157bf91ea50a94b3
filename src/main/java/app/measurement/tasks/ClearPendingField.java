/*
 * Sets the host tracker's j field to null; SessionSwap copies j into e, so after this it copies
 * null.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzkw;

public final class ClearPendingField implements Runnable
{

    public final zzkw host;

    public ClearPendingField(zzkw host)
    {
        this.host = host;
    }

    @Override
    public final void run()
    {
        host.j = null;
    }
}
