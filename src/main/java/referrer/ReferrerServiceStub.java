/*
 * Server-side base for the referrer binder interface. asInterface returns the local object when
 * the binder lives in this process, and otherwise wraps it in a ReferrerServiceProxy that parcels
 * each call.
 */
package referrer;

import aidl.ReferrerStubBase;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class ReferrerServiceStub extends ReferrerStubBase implements ReferrerService {
    public ReferrerServiceStub() {
        // Registers this object under the descriptor, so that queryLocalInterface on its binder
        // finds it in the same process.
        attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    public static ReferrerService asInterface(IBinder iBinder) {
        // A null binder yields a null service rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // In-process case: calls go straight to the object with no parceling.
        if (queryLocalInterface instanceof ReferrerService) {
            return (ReferrerService) queryLocalInterface;
        }
        return new ReferrerServiceProxy(iBinder);
    }

    @Override
    public abstract Bundle requestReferrer(Bundle bundle) throws RemoteException;
}
