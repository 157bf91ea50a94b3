/*
 * Runnable that asks a UserGuidePageView to recompute its height when run. Every kind makes the
 * same call, so kind does not change behavior.
 */
package com.dradalia.talsaro.presentation.popup;

public final class DialogHeightRunnable implements Runnable {

    public final int kind;

    public final UserGuidePageView dialog;

    public DialogHeightRunnable(UserGuidePageView userGuidePageView, int kind) {
        this.kind = kind;
        // The view is held strongly until the runnable is dropped.
        this.dialog = userGuidePageView;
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
