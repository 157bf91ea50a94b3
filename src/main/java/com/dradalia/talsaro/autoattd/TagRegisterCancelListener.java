/*
 * When the tag-register dialog is cancelled, reports chooseTagRegisterType(false, false), the same
 * flags as the click listener's default kind, and then dismisses the stored dialog.
 */
package com.dradalia.talsaro.autoattd;

import android.app.Dialog;
import android.content.DialogInterface;

public final class TagRegisterCancelListener implements DialogInterface.OnCancelListener {
    public final AttdSettingActivity activity;

    public final Dialog dialog;

    public TagRegisterCancelListener(AttdSettingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface cancelDialog) {
        activity.getViewModel().chooseTagRegisterType(false, false);
        dialog.dismiss();
    }
}
