/*
 * Relays a dialog's completion or cancellation to the DialogModel's own callback, if it has one,
 * and then asks SimpleDialogActivity to show the next dialog. The queue therefore advances whether
 * or not a callback is set.
 */
package com.dradalia.talsaro.presentation.popup;

public final class SimpleDialogCallbackAdapter implements CompletionCallback {
    public final DialogModel host;
    public final SimpleDialogActivity activity;

    public SimpleDialogCallbackAdapter(DialogModel dialogModel, SimpleDialogActivity simpleDialogActivity) {
        this.host = dialogModel;
        this.activity = simpleDialogActivity;
    }

    @Override // com.dradalia.talsaro.presentation.popup.CompletionCallback
    public void onCancelled(boolean z) {
        // The callback is read when the event happens, not at construction, so a callback set on
        // the model later is still used.
        CompletionCallback completeListener = this.host.getCallback();
        if (completeListener != null) {
            completeListener.onCancelled(z);
        }
        this.activity.showNextDialog();
    }

    @Override // com.dradalia.talsaro.presentation.popup.CompletionCallback
    public void onCompleted(String str) {
        CompletionCallback completeListener = this.host.getCallback();
        if (completeListener != null) {
            completeListener.onCompleted(str);
        }
        this.activity.showNextDialog();
    }
}
