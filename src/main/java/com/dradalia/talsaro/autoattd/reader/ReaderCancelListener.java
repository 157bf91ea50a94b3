/*
 * When the dialog is cancelled, reloads reader data through the activity's ViewModel and then
 * dismisses the dialog. This matches the default branch of ReaderItemClickListener.
 */
package com.dradalia.talsaro.autoattd.reader;

import android.content.DialogInterface;

import com.dradalia.talsaro.presentation.core.LifecycleDialog2;

public final class ReaderCancelListener implements DialogInterface.OnCancelListener {
    public final AttdManReaderActivity activity;
    public final LifecycleDialog2 dialog;

    public ReaderCancelListener(AttdManReaderActivity attdManReaderActivity, LifecycleDialog2 lifecycleDialog2) {
        this.activity = attdManReaderActivity;
        this.dialog = lifecycleDialog2;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.getViewModel().reload();
        this.dialog.dismiss();
    }
}
