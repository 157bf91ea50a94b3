/*
 * Returns one of seven fixed log messages, chosen by the kind given at construction. As a
 * Function0, it can be handed over now and invoked later.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.jvm.functions.Function0;

public final class ActivityLogMessageSupplier implements Function0<String> {
    public final int kind;

    public ActivityLogMessageSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return "[Activity] -----> onDestroy() <-----";
            case 1:
                return "processSchemeImpl()";
            case 2:
                return "unregisterBroadcastReceiver: ACTION_APP_RESUME_EVENT";
            case 3:
                return "[Activity] -----> finish() <-----";
            case 4:
                return "initProgress, onProgressCanceled";
            case 5:
                return "onEvent ACTION_APP_RESUME_EVENT";
            // Any kind outside 0 to 5, including negative values, falls through to the
            // viewModelInitialize message.
            default:
                return "viewModelInitialize";
        }
    }
}
