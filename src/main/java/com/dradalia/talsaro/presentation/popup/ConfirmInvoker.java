/*
 * Wraps a ConfirmCallback as a Kotlin no-argument function that returns Unit. Every kind sends an
 * empty string to onConfirmed. Kinds differ only in whether a null callback is checked first.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmInvoker implements Function0 {

    public final int kind;

    public final ConfirmCallback listener;

    public ConfirmInvoker(int kind, ConfirmCallback confirmCallback) {
        this.kind = kind;
        this.listener = confirmCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ConfirmCallback listener = this.listener;
                    if (listener != null) {
                        listener.onConfirmed("");
                    }
                    // Unit.INSTANCE is the value Function0 callers receive from a Kotlin function
                    // that has no result.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ConfirmCallback listener = this.listener;
                    if (listener != null) {
                        listener.onConfirmed("");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ConfirmCallback listener = this.listener;
                    if (listener != null) {
                        listener.onConfirmed("");
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                // Kind 3 calls the listener without a null check, so it must be built with a
                // non-null callback. A null one throws NullPointerException here.
                this.listener.onConfirmed("");
                return Unit.INSTANCE;
            default:
                {
                    ConfirmCallback listener = this.listener;
                    if (listener != null) {
                        listener.onConfirmed("");
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
