/*
 * Client-side version of ServiceBase that reports itself as client side and refuses the call meant
 * for the other side.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzng;

/**
 * Client-side component that rejects calls meant only for the server side.
 */
public final class ClientSideService extends ServiceBase
{

    public ClientSideService(zzng service)
    {
        super(service);
    }

    /**
     * Calls zzt() and then always throws IllegalStateException; neither argument is read and no
     * bytes are ever returned.
     */
    public final byte[] handleUnexpectedCall(zzbf event, String s)
    {
        zzt();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Always true for this class.
     */
    @Override
    public final boolean isClientSide()
    {
        return true;
    }
}
