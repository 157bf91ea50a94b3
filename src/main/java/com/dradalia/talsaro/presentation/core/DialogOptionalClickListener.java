/*
 * DialogInterface click handler that runs an optional action and nothing more. It ignores both the
 * dialog and the which button index.
 */
package com.dradalia.talsaro.presentation.core;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogOptionalClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public DialogOptionalClickListener(final int kind, final Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(final DialogInterface it, final int which) {
        // Every kind, including values past 1, follows the same path, so kind has no effect on
        // what a click does.
        switch (this.kind) {
            case 0: {
                final Function0 action = this.action;
                // A null action turns the click into a no-op; this listener never calls dismiss
                // itself.
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 1: {
                final Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            default: {
                final Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
        }
    }
}
