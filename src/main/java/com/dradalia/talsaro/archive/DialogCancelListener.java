/*
 * Reacts to a cancel of a ScheduledCommentDetailActivity dialog, for example a back press, by
 * telling the optional callback and dismissing the dialog.
 */
package com.dradalia.talsaro.archive;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dradalia.talsaro.presentation.popup.CompletionCallback;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final CompletionCallback $task;
    public final AlertDialog $alertDialog;

    public DialogCancelListener(CompletionCallback completionCallback, AlertDialog alertDialog) {
        this.$task = completionCallback;
        this.$alertDialog = alertDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ScheduledCommentDetailActivity.Companion.getClass();
        CompletionCallback completionCallback = this.$task;
        if (completionCallback != null) {
            // Passes false, unlike the true that DialogCancelClickListener passes for its button.
            // The callback uses the flag to tell the two kinds of cancel apart.
            completionCallback.onCancelled(false);
        }
        // Runs whether or not a callback was given, so the dialog always closes.
        this.$alertDialog.dismiss();
    }
}
