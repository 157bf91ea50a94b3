package app.measurement.tasks;

import java.util.List;
import java.util.Map;

/**
 * Receives the result of one HTTP upload.
 */
public interface HttpResponseListener
{

    /**
     * Handle a response to upload
     */
    void onResponse(String tag, int code, Throwable exception, byte[] body, Map<String, List<String>> headers);
}
