/*
 * Copies named fields out of a JSONObject into a target, one key per invoke call: kind 0 hands the
 * key to a static addFormField helper with a v0_2 target, while other kinds put the key and its
 * string value into a HashMap.
 */
package com.dradalia.talsaro.webview;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.v0_2;

import org.json.JSONObject;

public final class JsonFieldCollector implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final JSONObject json;
    public final Object target;

    public JsonFieldCollector(Object obj, JSONObject object, int i) {
        this.kind = i;
        this.target = obj;
        this.json = object;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return KWebViewBridge$sendPostRequest$1.addFormField((v0_2) this.target, this.json, (String) obj);
                default:
                    String str = (String) obj;
                    // getString throws JSONException when the key is absent, and the catch below
                    // lets it leave invoke as the same exception instead of a wrapper.
                    String string = this.json.getString(str);
                    ((HashMap) this.target).put(str, string);
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
