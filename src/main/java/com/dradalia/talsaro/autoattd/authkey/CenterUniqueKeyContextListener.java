/*
 * Runs member injection for the center unique key activity when its context becomes available. The
 * activity's constructor registers this listener. The listener checks and sets the activity's
 * injected flag, then casts the activity's component to CenterUniqueKeyActivityInjector to inject,
 * so injection runs at most once per activity.
 */
package com.dradalia.talsaro.autoattd.authkey;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class CenterUniqueKeyContextListener implements OnContextAvailableListener {
    public final CenterUniqueKeyActivity activity;

    public CenterUniqueKeyContextListener(CenterUniqueKeyActivity centerUniqueKeyActivity) {
        this.activity = centerUniqueKeyActivity;
    }

    // Injects the activity once, when its context first becomes available
    @Override
    public void onContextAvailable(Context context) {
        CenterUniqueKeyActivity centerUniqueKeyActivity = this.activity;
        if (!centerUniqueKeyActivity.injected) {
            centerUniqueKeyActivity.injected = true;
            ((CenterUniqueKeyActivityInjector) centerUniqueKeyActivity.generatedComponent()).injectCenterUniqueKeyActivity((CenterUniqueKeyActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}
