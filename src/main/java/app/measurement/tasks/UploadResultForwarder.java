/*
 * Implements UploadResultListener by passing all five response arguments unchanged to service.q,
 * so an upload's tag, code, exception, body and headers reach the service in one call.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzng;

import java.util.List;
import java.util.Map;

public final class UploadResultForwarder implements UploadResultListener
{
    public final zzng service;

    public UploadResultForwarder(zzng service)
    {
        this.service = service;
    }

    @Override
    public final void onResponse(String s, int i, Throwable throwable, byte[] body, Map<String, List<String>> map)
    {
        service.q(s, i, throwable, body, map);
    }
}
