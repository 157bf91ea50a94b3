/*
 * Passes one dialog button result to the matching listener of a dialog event. Kinds 0 and 3 pass
 * the confirm text, and kinds 1 and 4 pass the cancel checkbox value. Kind 2 and any other kind
 * run a delete dialog's confirmed action. Paired kinds do exactly the same work.
 */
package com.dradalia.talsaro.presentation.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogEventHandler implements Function1 {
    public final int kind;
    /**
     * Must be a ShowConfirmDialog for kinds 0, 1, 3 and 4, and a ShowDeleteDialog otherwise. A wrong
     * type throws ClassCastException.
     */
    public final ToolbarEvent dialogState;

    public DialogEventHandler(ToolbarEvent dialogState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    String text = (String) value;
                    Function1<String, Unit> listener = ((ShowConfirmDialog) dialogState).getConfirm().getListener();
                    if (listener != null) {
                        // A null text becomes an empty string, so the confirm listener never
                        // receives null. getConfirm() is used without a null check, so the confirm
                        // action must be present.
                        listener.invoke(text == null ? "" : text);
                    }
                    break;
                }
            case 1:
                {
                    Boolean checked = (Boolean) value;
                    // Unboxing here makes a null value throw NullPointerException before any
                    // listener runs.
                    checked.booleanValue();
                    CancelAction cancel = ((ShowConfirmDialog) dialogState).getCancel();
                    // A missing cancel action or cancel listener is skipped without error.
                    if (cancel != null) {
                        Function1<Boolean, Unit> listener = cancel.getListener();
                        if (listener != null) {
                            // The listener receives the same boxed value that was passed in.
                            listener.invoke(checked);
                        }
                    }
                    break;
                }
            case 2:
                ((ShowDeleteDialog) dialogState).getConfirmed().invoke();
                break;
            case 3:
                {
                    String text = (String) value;
                    Function1<String, Unit> listener = ((ShowConfirmDialog) dialogState).getConfirm().getListener();
                    if (listener != null) {
                        listener.invoke(text == null ? "" : text);
                    }
                    break;
                }
            case 4:
                {
                    Boolean checked = (Boolean) value;
                    checked.booleanValue();
                    CancelAction cancel = ((ShowConfirmDialog) dialogState).getCancel();
                    if (cancel != null) {
                        Function1<Boolean, Unit> listener = cancel.getListener();
                        if (listener != null) {
                            listener.invoke(checked);
                        }
                    }
                    break;
                }
            default:
                ((ShowDeleteDialog) dialogState).getConfirmed().invoke();
        }
        return Unit.INSTANCE;
    }

}
