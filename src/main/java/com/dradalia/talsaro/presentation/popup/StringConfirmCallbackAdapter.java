/*
 * Adapts a Kotlin one-argument function that takes a String into a confirmation: invoke casts the
 * argument to String, passes it to the callback's onConfirmed and returns Unit. Kinds 0 to 3
 * tolerate a null callback and then do nothing. Kind 4 and above call the callback
 * unconditionally, so instances with those kinds need a non-null callback.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConfirmCallbackAdapter implements Function1 {
    // Selects which call site's body this instance runs.
    public final int kind;
    public final ConfirmCallback callback;

    public StringConfirmCallbackAdapter(int i, ConfirmCallback confirmCallback) {
        this.kind = i;
        this.callback = confirmCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-String argument throws for every kind,
        // while a null argument passes through as null text.
        String text = (String) obj;
        switch (this.kind) {
            case 0: {
                ConfirmCallback confirmCallback = this.callback;
                if (confirmCallback != null) {
                    confirmCallback.onConfirmed(text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ConfirmCallback confirmCallback = this.callback;
                if (confirmCallback != null) {
                    confirmCallback.onConfirmed(text);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ConfirmCallback confirmCallback = this.callback;
                if (confirmCallback != null) {
                    confirmCallback.onConfirmed(text);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ConfirmCallback confirmCallback = this.callback;
                if (confirmCallback != null) {
                    confirmCallback.onConfirmed(text);
                }
                return Unit.INSTANCE;
            }
            // No null check is made from here on; a null callback throws NullPointerException when
            // one of these kinds is invoked.
            case 4:
                this.callback.onConfirmed(text);
                return Unit.INSTANCE;
            case 5:
                this.callback.onConfirmed(text);
                return Unit.INSTANCE;
            case 6:
                this.callback.onConfirmed(text);
                return Unit.INSTANCE;
            case 7:
                this.callback.onConfirmed(text);
                return Unit.INSTANCE;
            default:
                this.callback.onConfirmed(text);
                return Unit.INSTANCE;
        }
    }
}
