/*
 * Forwards a string to an optional one-argument callback and returns Unit. All four $kind branches
 * do the same thing, so the value of $kind does not change the outcome.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackForwarder implements Function1 {
    public final int $kind;
    public final Function1 $callback;

    public StringCallbackForwarder(Function1 function1, int i) {
        this.$kind = i;
        this.$callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                String url = (String) obj;
                Function1 function1 = this.$callback;
                // A null callback turns the call into a no-op that still returns Unit.
                if (function1 != null) {
                    function1.invoke(url);
                }
                return Unit.INSTANCE;
            case 1:
                String url2 = (String) obj;
                Function1 function12 = this.$callback;
                if (function12 != null) {
                    function12.invoke(url2);
                }
                return Unit.INSTANCE;
            case 2:
                String url3 = (String) obj;
                Function1 function13 = this.$callback;
                if (function13 != null) {
                    function13.invoke(url3);
                }
                return Unit.INSTANCE;
            default:
                String url4 = (String) obj;
                Function1 function14 = this.$callback;
                if (function14 != null) {
                    function14.invoke(url4);
                }
                return Unit.INSTANCE;
        }
    }
}
