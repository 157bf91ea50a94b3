/*
 * Handles the outcome of the poll confirmation popup. Completion marks the poll as checked and
 * runs the throttled send action; cancellation clears the mark.
 */
package com.dradalia.talsaro.poll;

import com.dradalia.talsaro.presentation.popup.CompletionCallback;

public final class PollWriteSendListener implements CompletionCallback {
    public final PollWriteActivity activity;

    public PollWriteSendListener(PollWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(String result) {
        // The flag is set before the send runs, so the send path sees the poll as checked.
        activity.isPollChecked = true;
        activity.throttledSendClick.invoke();
    }

    @Override
    public void onCancelled(boolean ignore) {
        activity.isPollChecked = false;
    }
}
