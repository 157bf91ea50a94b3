/*
 * Context-available callback that runs Hilt member injection on a RecentHistoryListActivity
 * through its generated component, cast to RecentHistoryActivityInjector.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class RecentHistoryActivityContextListener implements OnContextAvailableListener {

    public final RecentHistoryListActivity activity;

    public RecentHistoryActivityContextListener(RecentHistoryListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onContextAvailable(Context context) {
        RecentHistoryListActivityBase base = activity;
        // Members are injected only once, on the first available context
        if (!base.injected) {
            // Set before injecting, so later context callbacks skip injection even if this attempt
            // throws.
            base.injected = true;
            // Throws ClassCastException if the component does not implement
            // RecentHistoryActivityInjector.
            RecentHistoryActivityInjector injector = (RecentHistoryActivityInjector) base.generatedComponent();
            RecentHistoryListActivity injectedActivity = (RecentHistoryListActivity) UnsafeCasts.unsafeCast(base);
            injector.injectRecentHistoryListActivity(injectedActivity);
        }
    }

}
