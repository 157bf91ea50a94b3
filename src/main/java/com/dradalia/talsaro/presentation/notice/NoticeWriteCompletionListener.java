/*
 * Connects a popup's result to NoticeWriteActivity. Completing it runs the activity's throttled
 * post confirmation, while cancelling does nothing.
 */
package com.dradalia.talsaro.presentation.notice;

import com.dradalia.talsaro.presentation.popup.CompletionCallback;

public final class NoticeWriteCompletionListener implements CompletionCallback {
    public final NoticeWriteActivity activity;

    public NoticeWriteCompletionListener(NoticeWriteActivity noticeWriteActivity) {
        this.activity = noticeWriteActivity;
    }

    @Override
    public void onCompleted(String string) {
        // The completion string is ignored. Only the fact that the popup completed matters here.
        activity.getThrottledPostConfirm().invoke();
    }

    @Override
    public void onCancelled(boolean bl) {
    }
}
