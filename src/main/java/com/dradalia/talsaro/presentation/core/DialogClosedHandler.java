/*
 * Runs the closed listener of a confirm dialog event when one exists. Both kinds do the same work:
 * if the closed action or its listener is null, nothing happens, and Unit is returned in every
 * case. dialogState must be a ShowConfirmDialog, or the cast throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogClosedHandler implements Function0 {
    public final int kind;
    public final ToolbarEvent dialogState;

    public DialogClosedHandler(ToolbarEvent dialogState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ClosedAction closed = ((ShowConfirmDialog) dialogState).getClosed();
                    // A dialog without a closed action is a normal case and is skipped without
                    // error.
                    if (closed != null) {
                        Function0<Unit> listener = closed.getListener();
                        if (listener != null) {
                            listener.invoke();
                        }
                    }
                    break;
                }
            default:
                {
                    ClosedAction closed = ((ShowConfirmDialog) dialogState).getClosed();
                    if (closed != null) {
                        Function0<Unit> listener = closed.getListener();
                        if (listener != null) {
                            listener.invoke();
                        }
                    }
                }
        }
        return Unit.INSTANCE;
    }

}
