/*
 * Supplies Google Play services' Api machinery with a factory for the zzw client. The framework
 * calls buildClient with its context, looper, settings and connection listeners. The API takes no
 * options, so NoOptions is its options type.
 */
package app.auth.phone;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzw;

public final class PhoneAuthClientBuilder extends Api.AbstractClientBuilder<zzw, Api.ApiOptions.NoOptions> {

    @Override
    public zzw buildClient(Context context,
                           Looper looper,
                           ClientSettings clientSettings,
                           Api.ApiOptions.NoOptions noOptions,
                           ConnectionCallbacks connectionCallbacks,
                           OnConnectionFailedListener onConnectionFailedListener) {
        // The NoOptions argument is not forwarded. The other five arguments are passed to zzw
        // unchanged, in the same order.
        return new zzw(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

}
