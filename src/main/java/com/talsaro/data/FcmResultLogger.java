/*
 * Lazily formats a log line for an FcmMessageResult. Kind 0 defers to a PushTokenHelper lambda,
 * and any other kind joins the result's code and body.
 */
package com.talsaro.data;

import kotlin.jvm.functions.Function0;

public final class FcmResultLogger implements Function0 {
    public final FcmMessageResult response;
    public final int kind;

    public FcmResultLogger(FcmMessageResult fcmMessageResult, int i) {
        this.kind = i;
        this.response = fcmMessageResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PushTokenHelper.sendServer$lambda$4$lambda$3(this.response);
            default:
                {
                    FcmMessageResult result = this.response;
                    Integer code = result.getCode();
                    String body = result.getBody();
                    // String concatenation prints null parts as "null". For example, code 200 with
                    // body "ok" gives "FCM sendFcmMessage() result:200, ok".
                    return "FCM sendFcmMessage() result:" + code + ", " + body;
                }
        }
    }
}
