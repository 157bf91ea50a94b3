/*
 * Binder interface whose one call sends a request Bundle and returns the reply Bundle.
 */
package referrer;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReferrerService extends IInterface {

    Bundle requestReferrer(Bundle bundle) throws RemoteException;
}
