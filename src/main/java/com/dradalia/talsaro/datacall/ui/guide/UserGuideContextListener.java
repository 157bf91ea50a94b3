/*
 * Performs the guide activity's one-time field injection when its context becomes available,
 * casting the generated component to DataCallUserGuideActivityInjector.
 */
package com.dradalia.talsaro.datacall.ui.guide;

import android.content.Context;

import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UserGuideContextListener 
implements OnContextAvailableListener {
    public final DataCallUserGuideActivity activity;

    public UserGuideContextListener(DataCallUserGuideActivity dataCallUserGuideActivity) {
        this.activity = dataCallUserGuideActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        UserGuideActivityBase base = this.activity;
        // Inject only once, the first time a context becomes available.
        if (!base.injected) {
            // The flag is set before injecting, so any later context callback finds it true and
            // skips.
            base.injected = true;
            ((DataCallUserGuideActivityInjector) base.generatedComponent())
                    .injectDataCallUserGuideActivity(UnsafeCasts.<DataCallUserGuideActivity>unsafeCast(base));
        }
    }
}
