/*
 * Builds a log message lazily as a Kotlin Function0, pairing a fixed prefix chosen by kind with
 * the wrapped exception's message through text.StringFormatter.concat. Kinds 0 to 3 each pick
 * their own prefix, and every other value falls to the default branch.
 */
package com.dradalia.talsaro.lorsalio;

import android.content.ActivityNotFoundException;

import kotlin.jvm.functions.Function0;

public final class LorsaLioErrorMessage implements Function0<Object> {
    public final int kind;
    public final Exception error;

    public LorsaLioErrorMessage(Exception error, int kind) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return text.StringFormatter.concat("push, missing spec : id. error:", error.getMessage());
            case 1:
                return text.StringFormatter.concat("partner_post, push, missing spec : 'con_no' or 'con_name'. error:", error.getMessage());
            case 2:
                return text.StringFormatter.concat("sleepingChildPushTarget, push, missing spec : 'con_no' or 'con_name'. error:", error.getMessage());
            case 3:
                return text.StringFormatter.concat("getBestAdsPosition, error:", error.getMessage());
            default:
                // This branch casts error to ActivityNotFoundException, so a kind outside 0 to 3
                // requires that type. error must be non-null in every branch.
                return text.StringFormatter.concat("activityNotFoundException. error:", ((ActivityNotFoundException) error).getMessage());
        }
    }
}
