/*
 * Adapts a Kotlin one-argument function that takes a Boolean into a cancel notification: invoke
 * unboxes the argument, passes it to the stored listener's onCancelled and returns Unit. Every
 * kind value runs the same body, so kind changes nothing about the behaviour.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.dradalia.talsaro.meal.MealWriteCancelListener;

public final class BooleanCancelCallbackAdapter implements Function1 {
    // Selects which call site's body this instance runs.
    public final int kind;
    /**
     * May be null, in which case invoke does nothing but return Unit; when set it must be a
     * MealWriteCancelListener, because every branch casts it to that type.
     */
    public final CancelListener listener;

    public BooleanCancelCallbackAdapter(int i, CancelListener cancelListener) {
        this.kind = i;
        this.listener = cancelListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if the function is called with null, and
                // ClassCastException if the argument is not a Boolean; this holds for every kind.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CancelListener cancelListener = this.listener;
                if (cancelListener != null) {
                    ((MealWriteCancelListener) cancelListener).onCancelled(booleanValue);
                    break;
                }
                break;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                CancelListener cancelListener2 = this.listener;
                if (cancelListener2 != null) {
                    ((MealWriteCancelListener) cancelListener2).onCancelled(booleanValue2);
                    break;
                }
                break;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                CancelListener cancelListener3 = this.listener;
                if (cancelListener3 != null) {
                    ((MealWriteCancelListener) cancelListener3).onCancelled(booleanValue3);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
