package com.dradalia.talsaro.presentation.popup;

import android.view.View;

import com.dradalia.talsaro.presentation.core.LifecycleDialog2;

import kotlin.jvm.functions.Function0;

/**
 * One listener class serves both buttons of a UserGuideDialog; kind 0 is the cancel button and
 * every other kind is the confirm one.
 */
public final class PopupButtonClickListener implements View.OnClickListener {

    public final int kind;

    public final UserGuideDialog dialog;

    public PopupButtonClickListener(UserGuideDialog userGuideDialog, int kind) {
        this.kind = kind;
        this.dialog = userGuideDialog;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs before the dismiss, so it can still read the dialog's state; both
        // steps skip silently when their field is null.
        switch (this.kind) {
            case 0:
                {
                    UserGuideDialog dialog = this.dialog;
                    Function0 cancelAction = dialog.getCancelAction();
                    if (cancelAction != null) {
                        cancelAction.invoke();
                    }
                    LifecycleDialog2 baseDialog = dialog.getDialog();
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 0 lands here, so an unknown kind behaves as a confirm
                    // click.
                    UserGuideDialog dialog = this.dialog;
                    Function0 confirmAction = dialog.getConfirmAction();
                    if (confirmAction != null) {
                        confirmAction.invoke();
                    }
                    LifecycleDialog2 baseDialog = dialog.getDialog();
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                    return;
                }
        }
    }
}
