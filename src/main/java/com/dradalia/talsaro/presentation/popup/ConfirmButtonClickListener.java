/*
 * Handles the two buttons of a ConfirmDialog and reads its listener fields at click time, so
 * listeners assigned after construction still apply. Kind 0 sends true to resultListener, and any
 * other kind sends "success" to completeListener. Both paths dismiss the separate
 * LifecycleBoundDialog last, so the listener runs while the dialog is still shown.
 */
package com.dradalia.talsaro.presentation.popup;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ConfirmButtonClickListener implements View.OnClickListener {

    public final int kind;

    public final ConfirmDialog dialog;

    public final LifecycleBoundDialog baseDialog;

    public ConfirmButtonClickListener(ConfirmDialog confirmDialog, LifecycleBoundDialog lifecycleBoundDialog, int kind) {
        this.kind = kind;
        this.dialog = confirmDialog;
        this.baseDialog = lifecycleBoundDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    Function1 resultListener = this.dialog.resultListener;
                    if (resultListener != null) {
                        resultListener.invoke(Boolean.TRUE);
                    }
                    this.baseDialog.dismiss();
                    return;
                }
            default:
                {
                    Function1 completeListener = this.dialog.completeListener;
                    if (completeListener != null) {
                        completeListener.invoke("success");
                    }
                    this.baseDialog.dismiss();
                    return;
                }
        }
    }
}
