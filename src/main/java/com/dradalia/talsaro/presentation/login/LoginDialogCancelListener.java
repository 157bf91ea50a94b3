/*
 * Cancel handler for the login screen. When the dialog is cancelled, it dismisses the
 * LifecycleDialog2 only if it is still showing, then finishes the LoginActivity either way.
 */
package com.dradalia.talsaro.presentation.login;

import android.content.DialogInterface;

import com.dradalia.talsaro.presentation.core.LifecycleDialog2;

public final class LoginDialogCancelListener implements DialogInterface.OnCancelListener {
    public final LifecycleDialog2 dialog;
    public final LoginActivity activity;

    public LoginDialogCancelListener(final LifecycleDialog2 dialog, final LoginActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }

        this.activity.finish();
    }
}
