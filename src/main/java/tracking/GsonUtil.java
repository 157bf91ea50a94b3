/*
 * Shares one Gson instance for serialization. Gson is thread-safe, so the static instance can be
 * used from any thread.
 */
package tracking;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class GsonUtil {
    public static final Gson GSON = new Gson();

    public static String toJson(Object obj) throws JsonParseException {
        return GSON.toJson(obj);
    }
}
