/*
 * Supplies log messages lazily for a CustomProgressDialog. Kind 0 delegates to
 * CustomProgressDialog$setData$1.logMessage; any other kind builds a string reporting whether the
 * dialog is added and the value of its isShow flag.
 */
package com.dradalia.talsaro.presentation.progress;

import kotlin.jvm.functions.Function0;

public final class CustomProgressDialogLogSupplier implements Function0 {
    // Selects which call site's body this instance runs.
    public final int kind;
    public final CustomProgressDialog dialog;

    public CustomProgressDialogLogSupplier(CustomProgressDialog customProgressDialog, int i) {
        this.kind = i;
        this.dialog = customProgressDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomProgressDialog progressDialog = this.dialog;
        switch (this.kind) {
            case 0:
                return CustomProgressDialog$setData$1.logMessage(progressDialog);
            default:
                CustomProgressDialogCompanion companion = CustomProgressDialog.Companion;
                // isAdded and isShow are read only when invoke runs, so the text shows the
                // dialog's state at logging time rather than at construction time.
                return "show 1 : isAdded=" + progressDialog.isAdded() + " : isShow:" + progressDialog.isShow;
        }
    }
}
