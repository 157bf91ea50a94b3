/*
 * Runnable that asks a UserGuideDialog to recompute its height when run. Every kind makes the same
 * call, so kind does not change behavior.
 */
package com.dradalia.talsaro.presentation.popup;

public final class DialogHeightAdjuster implements Runnable {

    public final int kind;

    public final UserGuideDialog dialog;

    public DialogHeightAdjuster(UserGuideDialog userGuideDialog, int kind) {
        this.kind = kind;
        // The dialog is held strongly until the runnable is dropped.
        this.dialog = userGuideDialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.dialog.adjustDialogHeight();
                return;
            case 1:
                this.dialog.adjustDialogHeight();
                return;
            case 2:
                this.dialog.adjustDialogHeight();
                return;
            default:
                this.dialog.adjustDialogHeight();
                return;
        }
    }
}
