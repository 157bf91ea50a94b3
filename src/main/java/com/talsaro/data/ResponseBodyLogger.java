/*
 * Lazily builds a log line that names an okhttp3 Response. Kind 0 labels it uploadFile, and every
 * other kind labels it toJsonBodyObject.
 */
package com.talsaro.data;

import kotlin.jvm.functions.Function0;

import okhttp3.Response;

public final class ResponseBodyLogger implements Function0 {
    public final Response response;
    public final int kind;

    public ResponseBodyLogger(Response obj, int i) {
        this.kind = i;
        this.response = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only the Response's toString is used, so the body is never read here and stays
                // unconsumed for the caller.
                return "uploadFile, response:" + this.response;
            default:
                return "toJsonBodyObject, response:" + this.response;
        }
    }
}
