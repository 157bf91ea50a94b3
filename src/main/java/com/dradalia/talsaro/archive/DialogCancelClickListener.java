/*
 * Handles the cancel button of a dialog in ScheduledCommentDetailActivity: it tells the optional
 * callback that the user cancelled, then closes the dialog.
 */
package com.dradalia.talsaro.archive;

import android.app.AlertDialog;
import android.view.View;

import com.dradalia.talsaro.presentation.popup.CompletionCallback;

public final class DialogCancelClickListener implements View.OnClickListener {
    /**
     * May be null, in which case a click only dismisses the dialog.
     */
    public final CompletionCallback $task;
    public final AlertDialog $alertDialog;

    public DialogCancelClickListener(CompletionCallback completionCallback, AlertDialog alertDialog) {
        this.$task = completionCallback;
        this.$alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ScheduledCommentDetailActivity.Companion.getClass();
        CompletionCallback completionCallback = this.$task;
        if (completionCallback != null) {
            // Passes true here, while DialogCancelListener passes false when the dialog itself is
            // cancelled, so the callback can tell a button press from a dialog cancel.
            completionCallback.onCancelled(true);
        }
        // Dismisses the dialog even when no callback was given.
        this.$alertDialog.dismiss();
    }
}
