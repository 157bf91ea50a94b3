/*
 * Dismisses a ConfirmDialog's inner dialog whenever it is given a throwable. The throwable itself
 * is ignored, and nothing happens if the inner dialog is null.
 */
package com.dradalia.talsaro.presentation.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissOnErrorHandler implements Function1 {
    public final ConfirmDialog dialog;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        LifecycleBoundDialog lifecycleBoundDialog = this.dialog.dialog;
        if (lifecycleBoundDialog != null) {
            lifecycleBoundDialog.dismiss();
        }
    }

    public DismissOnErrorHandler(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }
}
