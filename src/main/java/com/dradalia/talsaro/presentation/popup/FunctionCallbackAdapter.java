/*
 * Maps both CompletionCallback outcomes to one function: completing or cancelling runs it the same
 * way and ignores the result and the flag. The function must be non-null.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.jvm.functions.Function0;

public final class FunctionCallbackAdapter implements CompletionCallback {
    public final Function0 callback;

    public FunctionCallbackAdapter(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public void onCompleted(String result) {
        this.callback.invoke();
    }

    @Override
    public void onCancelled(boolean userCancelled) {
        this.callback.invoke();
    }
}
