/*
 * Records in the app preferences that the recommend-survey popup has been shown once the popup
 * completes. Cancelling is handed to CancelCallbacks instead.
 */
package com.dradalia.talsaro.presentation.notice;

import com.dradalia.talsaro.presentation.popup.CancelCallbacks;
import com.dradalia.talsaro.presentation.popup.CompletionCallback;

import app.prefs.UserPrefStore;

public final class RecommendSurveyPopupListener implements CompletionCallback {
    public final NoticeListActivity activity;

    public RecommendSurveyPopupListener(NoticeListActivity noticeListActivity) {
        this.activity = noticeListActivity;
    }

    @Override
    public void onCancelled(boolean bl) {
        // Delegates to CancelCallbacks.onCancelled with this listener and the flag. No preference
        // is written on cancel.
        CancelCallbacks.onCancelled(this, bl);
    }

    @Override
    public void onCompleted(String string) {
        ((UserPrefStore) this.activity.getAppPreference()).setShownRecommendSurvey(true);
    }
}
