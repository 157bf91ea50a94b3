/*
 * Adapts a Kotlin no-argument function to CompletionNotifier, so the function runs when completion
 * is reported.
 */
package com.dradalia.talsaro.autoattd.connection;

import com.dradalia.talsaro.presentation.popup.CompletionNotifier;

import kotlin.jvm.functions.Function0;

public final class CompletionCallbackAdapter implements CompletionNotifier {
    public final Function0 completionAction;

    public CompletionCallbackAdapter(Function0 completionAction) {
        this.completionAction = completionAction;
    }

    @Override
    public void onCompleted() {
        Function0 function0 = this.completionAction;
        // A null action is allowed, and in that case onCompleted does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
