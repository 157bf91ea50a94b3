/*
 * Wraps a JSONObject with an integer selector so that one Function0 can later fetch one fixed key
 * from the object, choosing among 30 keys. The lookup runs only when invoke is called and reads
 * the object again on each call, so changes made to the JSONObject between calls are seen. Kotlin
 * callers can keep the instance as a lazy getter that takes no arguments. Any failure from
 * org.json comes out of invoke as the same exception object, with no wrapping.
 */
package app.json;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonKeyLookup implements Function0 {
    public final int selector;
    public final JSONObject json;

    /**
     * The selector is not checked here; any int is accepted, and values outside 0..28 later choose
     * the default key.
     */
    public JsonKeyLookup(JSONObject json, int i) {
        selector = i;
        this.json = json;
    }

    // Reads the value of the key chosen by the selector; JSON errors are rethrown unchecked.
    @Override
    public final Object invoke() {
        try {
            // A missing key or a value that cannot be read as the requested type makes org.json
            // throw JSONException, which the catch below passes on.
            switch (selector) {
                case 0:
                    return json.getString("ok");
                case 1:
                    return json.getString("url");
                case 2:
                    return json.getJSONObject("body");
                case 3:
                    return json.getString("alarmKey");
                case 4:
                    // getBoolean and getDouble return primitives, which are boxed to Boolean and
                    // Double because invoke returns Object.
                    return json.getBoolean("cancelable");
                case 5:
                    return json.getString("action");
                case 6:
                    return json.getString("alarmTime");
                case 7:
                    return json.getJSONObject("headers");
                case 8:
                    return json.getString("operation");
                case 9:
                    return json.getBoolean("enabled");
                case 10:
                    return json.getString("function");
                case 11:
                    return json.getString("method");
                case 12:
                    return json.getBoolean("visible");
                case 13:
                    return json.getString("content");
                case 14:
                    return json.getDouble("interval");
                case 15:
                    return json.getString("elementId");
                case 16:
                    return json.getString("guideBodyText");
                case 17:
                    return json.getJSONArray("keyset");
                case 18:
                    return json.getString("extension");
                case 19:
                    return json.getString("value");
                case 20:
                    return json.getString("subtitle");
                case 21:
                    return json.getString("subtitleAlignment");
                case 22:
                    return json.getString("titleAlignment");
                case 23:
                    return json.getDouble("duration");
                case 24:
                    return json.getString("in_app_product_id");
                case 25:
                    return json.getString("frequency");
                case 26:
                    return json.getString("guideTitle");
                case 27:
                    return json.getString("key");
                case 28:
                    return json.getJSONArray("files");
                // Every other selector, including negatives and 29 or more, reads "cycle"; for
                // example selector 40 returns the "cycle" string.
                default:
                    return json.getString("cycle");
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw keyword only tells the compiler
            // that this path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged even
        // though invoke declares no checked exceptions.
        throw (T) thrown;
    }
}
