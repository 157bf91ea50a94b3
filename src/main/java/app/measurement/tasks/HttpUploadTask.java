/*
 * Performs one HTTP request on the thread that runs it and reports the outcome by posting a zzks
 * through the owner's zzl().zzb. run opens the connection through zzcq, applies timeouts and
 * headers, and POSTs the payload when one is given. It then reads the status code, headers and
 * body. Each of the three exit paths disconnects before reporting.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcq;
import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzks;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Encloses the details of an upload request.
 *
 */
public final class HttpUploadTask implements Runnable
{
    /**
     * Checked non-null in the constructor.
     */
    public final HttpResponseListener listener;
    public final zzkr uploader;

    public final URL url;
    public final String tag;
    /**
     * When null, nothing is written and the request method is not changed from the connection's
     * default.
     */
    private final byte[] payload;
    private final Map requestHeaders;

    /**
     * A null or empty tag, a null url or a null listener throws before any field is set; payload
     * and headers may be null.
     */
    public HttpUploadTask(zzkr uploader, String tag, URL url, byte[] payload, Map requestHeaders, HttpResponseListener listener)
    {
        this.uploader = uploader;
        Preconditions.checkNotEmpty(tag);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(listener);
        this.url = url;
        this.listener = listener;
        this.tag = tag;
        this.payload = payload;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final void run()
    {
        zzkr owner = uploader;
        owner.zzr();
        // Stays 0 when the request fails before a status code is read.
        int code = 0;
        Map<String, List<String>> headers = null;
        HttpURLConnection connection = null;
        byte[] body;
        try
        {
            URLConnection urlConnection = zzcq.zza().zza(url, "client-measurement");
            // A non-HTTP connection is turned into an IOException, so it takes the same reporting
            // path as a network error.
            if (!(urlConnection instanceof HttpURLConnection))
            {
                throw new IOException("Failed to obtain HTTP connection");
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            // The connect timeout is 60 s and the read timeout 61 s.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx status is what gets reported.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            if (requestHeaders != null)
            {
                for (Object o : requestHeaders.entrySet())
                {
                    Map.Entry entry = (Map.Entry) o;
                    // Keys and values are cast to String; an entry of another type throws
                    // ClassCastException, which takes the Throwable path below.
                    connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (payload != null)
            {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                // Fixed-length mode makes the request length exactly payload.length bytes.
                connection.setFixedLengthStreamingMode(payload.length);
                OutputStream out = connection.getOutputStream();
                out.write(payload);
                // The output stream is closed before the response code is requested.
                out.close();
            }
            code = connection.getResponseCode();
            headers = connection.getHeaderFields();
            body = zzkr.c(connection);
        }
        catch (IOException ioexception)
        {
            // On an IOException, the report carries the code so far (0 if none), the exception and
            // no body, and run returns normally.
            if (connection != null)
            {
                connection.disconnect();
            }
            owner.zzl().zzb(new zzks(this, code, ioexception, null, headers));
            return;
        }
        catch (Throwable throwable)
        {
            // Any other failure is reported without an exception or body and then rethrown to the
            // thread running the task.
            if (connection != null)
            {
                connection.disconnect();
            }
            owner.zzl().zzb(new zzks(this, code, null, null, headers));
            throw throwable;
        }
        // Reached only on success; the report carries the code, the body and the headers.
        connection.disconnect();
        owner.zzl().zzb(new zzks(this, code, null, body, headers));
    }
}
