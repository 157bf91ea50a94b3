/*
 * Bundles three no-argument actions behind one class, with kind choosing how the two captured
 * objects are cast and used.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector;

import androidx.compose.runtime.a2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaSelectMultiAction implements Function0 {

    public final int kind;
    public final Object callback;
    public final Object state;

    public MediaSelectMultiAction(int kind, Object callback, Object state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Shortcut for kind 2, where state is read as the current selection and the callback receives
     * it.
     */
    public MediaSelectMultiAction(a2_2 state, Function1 callback) {
        this(2, callback, state);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) this.callback;
                Function0 function0 = (Function0) this.state;
                // Kind 0 treats state as a Function0 and callback as a Function1, and returns
                // whatever runWithCallback returns.
                return MediaSelectScreenKt$MediaSelectScreen$2$1.runWithCallback(function0, callback);
            }
            case 1: {
                // Kind 1 reuses the same fields as an ArrayList and a HashMap; any other runtime
                // types fail the casts.
                return MediaSelectViewModel$resizeImage$1.successResult((ArrayList) callback, (HashMap) state);
            }
            default: {
                // forwards the current selection only when it is not empty
                List elements = (List) ((a2_2) state).getValue();
                Collection collection = (Collection) elements;
                // A null value is treated the same as an empty list.
                if (!(collection == null || collection.isEmpty())) {
                    Function1 callback = (Function1) this.callback;
                    callback.invoke(elements);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
