/*
 * Uses the same lazy pattern as the key lookup over a different set of 16 keys: cases 0..14 and a
 * default. invoke reads one key from the held JSONObject. Any JSON failure comes out as the
 * original exception.
 */
package app.json;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonNameLookup implements Function0 {
    public final int selector;
    public final JSONObject json;

    /**
     * Any int is accepted; selectors outside 0..14 fall through to "order_hash" when invoked.
     */
    public JsonNameLookup(JSONObject json, int i) {
        selector = i;
        this.json = json;
    }

    // Reads the value of the key chosen by the selector; JSON errors are rethrown unchecked.
    @Override
    public final Object invoke() {
        try {
            switch (selector) {
                case 0:
                    return json.getString("name");
                case 1:
                    return json.getJSONArray("aos_haptic");
                case 2:
                    return json.getString("data");
                case 3:
                    return json.getString("buttonAxis");
                case 4:
                    return json.getString("screenName");
                case 5:
                    return json.getString("text");
                case 6:
                    // getInt returns a primitive int, which is boxed to Integer for the Object
                    // return type.
                    return json.getInt("emphasizeindex");
                case 7:
                    return json.getBoolean("isKeyboardForcedExposure");
                case 8:
                    return json.getInt("order_product_id");
                case 9:
                    return json.getString("link");
                case 10:
                    return json.getString("cancel");
                case 11:
                    return json.getString("title");
                case 12:
                    return json.getInt("index");
                case 13:
                    return json.getString("filename");
                case 14:
                    return json.getString("okColor");
                // Covers every selector not matched above; for example, 15 or -1 both read
                // "order_hash".
                default:
                    return json.getString("order_hash");
            }
        } catch (Throwable thrown) {
            // The helper always throws, so this statement only ends the method for the compiler.
            // The caught throwable itself propagates.
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
