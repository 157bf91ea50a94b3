package com.dradalia.talsaro.presentation.popup;

import android.view.View;

import com.dradalia.talsaro.presentation.core.BaseDialog;

import kotlin.jvm.functions.Function0;

/**
 * One listener class serves both buttons of a UserGuideDialog; kind 0 is the positive button and
 * every other kind is the negative one.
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
                    Function0 onPositiveClick = dialog.onPositiveClick;
                    if (onPositiveClick != null) {
                        onPositiveClick.invoke();
                    }
                    BaseDialog baseDialog = dialog.getDialog();
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 0 lands here, so an unknown kind behaves as a negative
                    // click.
                    UserGuideDialog dialog = this.dialog;
                    Function0 onNegativeClick = dialog.onNegativeClick;
                    if (onNegativeClick != null) {
                        onNegativeClick.invoke();
                    }
                    BaseDialog baseDialog = dialog.getDialog();
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                    return;
                }
        }
    }
}
