/*
 * Bridges a Kotlin function held as Function1 to a Java Consumer; kind 0 routes through a static
 * acceptField helper and other kinds invoke the function directly.
 */
package com.dradalia.talsaro.webview;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumerAdapter implements Consumer {
    // Selects which of the merged lambda bodies accept() runs.
    public final int kind;
    public final Function1 function;

    public FunctionConsumerAdapter(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Both branches cast the stored function to JsonFieldCollector, so any other
                // Function1 fails on the first accept call.
                KWebViewBridge$sendPostRequest$1.acceptField((JsonFieldCollector) this.function, obj);
                return;
            default:
                ((JsonFieldCollector) this.function).invoke(obj);
                return;
        }
    }
}
