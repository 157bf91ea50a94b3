/*
 * Client side of the binder call. It writes the interface token and the request Bundle into a
 * parcel, sends transaction code 1 through the remote binder, and reads the reply Bundle.
 */
package referrer;

import aidl.ParcelUtil;
import aidl.ReferrerServiceBase;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReferrerServiceProxy extends ReferrerServiceBase implements ReferrerService {
    public ReferrerServiceProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override
    public final Bundle requestReferrer(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        ParcelUtil.writeParcelable(parcel, bundle);
        Parcel parcel2 = Parcel.obtain();
        try {
            this.remote.transact(1, parcel, parcel2, 0);
            // readException rethrows any exception that the remote side wrote into the reply
            // parcel.
            parcel2.readException();
        } catch (RuntimeException | RemoteException e) {
            parcel2.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path.
            parcel.recycle();
        }
        Bundle result = ParcelUtil.readParcelable(parcel2, Bundle.CREATOR);
        parcel2.recycle();
        return result;
    }
}
