/*
 * Adapts an optional no-argument function to CompletionCallback. Completion runs the function and
 * drops the result string, while cancellation is handed to CancelCallbacks.onCancelled.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

public final class CompletionCallbackAdapter implements CompletionCallback {
    public final Function0 callback;

    public CompletionCallbackAdapter(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public void onCompleted(String result) {
        Function0 function0 = this.callback;
        // With a null function, completion does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onCancelled(boolean userCancelled) {
        CancelCallbacks.onCancelled(this, userCancelled);
    }
}
