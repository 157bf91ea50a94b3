/*
 * Function0 wrapper around an optional action. Kind 0 hands the action to ErrorDialog's
 * server-unavailable confirm handler and returns its result. Every other kind runs the action
 * itself when it is non-null and returns Unit.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServerUnavailableAction implements Function0 {

    public final int kind;

    public final Function0 action;

    public ServerUnavailableAction(int kind, Function0 function0) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // No null check comes before this call, so onConfirm receives a null action as is.
                return ErrorDialog$showServerUnavailableDialog$1$1.onConfirm(this.action);
            case 1:
                {
                    Function0 action = this.action;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 action = this.action;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
