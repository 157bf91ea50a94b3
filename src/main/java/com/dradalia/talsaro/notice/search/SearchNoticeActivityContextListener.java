package com.dradalia.talsaro.notice.search;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs member injection for the notice search screen once a Context is available.
 */
public final class SearchNoticeActivityContextListener implements OnContextAvailableListener {
    public final SearchNoticeActivity activity;

    public SearchNoticeActivityContextListener(SearchNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Injection runs once per instance.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((SearchNoticeActivityInjector) activity.generatedComponent()).injectSearchNoticeActivity(activity);
    }
}
