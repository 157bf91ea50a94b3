/*
 * Lazily produces a log line about a SlackMessageResult. Kind 0 delegates to a SlackHelper lambda,
 * and every other kind appends the result after a fixed label.
 */
package com.talsaro.data;

import kotlin.jvm.functions.Function0;

public final class PostMessageResultLogger implements Function0 {
    public final SlackMessageResult result;
    public final int kind;

    public PostMessageResultLogger(SlackMessageResult slackMessageResult, int i) {
        this.kind = i;
        this.result = slackMessageResult;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SlackHelper$sendUrlConnection$5.sendUrlConnection$lambda$5(this.result);
            default:
                final SlackMessageResult slackMessageResult = this.result;
                // The result's toString form is used through concatenation, so a null result
                // prints as "null" instead of throwing.
                return "postMessage, result:" + slackMessageResult;
        }
    }
}
