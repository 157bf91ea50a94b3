/*
 * Click listener for a MessageDialog2 button: a click runs the stored action and then dismisses
 * the dialog.
 */
package com.dradalia.talsaro.presentation.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final MessageDialog2 dialog;
    public final int actionType;

    public DialogActionClickListener(final Function0 action, final MessageDialog2 dialog, final int actionType) {
        this.actionType = actionType;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View it) {
        // All four branches, including default, do the same thing, so the value of actionType does
        // not change the outcome.
        switch (this.actionType) {
            case 0: {
                // The action runs before dismiss, so it still sees the dialog showing; if the
                // action throws, dismiss is never reached and the dialog stays open.
                this.action.invoke();
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.action.invoke();
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.action.invoke();
                this.dialog.dismiss();
                return;
            }
            default: {
                this.action.invoke();
                this.dialog.dismiss();
                return;
            }
        }
    }
}
