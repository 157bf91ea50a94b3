/*
 * Listener registered by JoinBaseActivity that injects JoinActivity's dependencies when the
 * activity's context first becomes available.
 */
package com.dradalia.talsaro.presentation.join;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class JoinActivityContextListener implements OnContextAvailableListener {
    public final JoinActivity activity;

    public JoinActivityContextListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The listener holds the concrete JoinActivity but reads and sets the injected flag
        // through the base type that declares it.
        JoinBaseActivity baseActivity = this.activity;
        // inject only once, on the first context
        if (!baseActivity.injected) {
            // The flag is set before injecting, so a later context callback skips this block.
            baseActivity.injected = true;
            // generatedComponent comes from the base activity's lazily built
            // ActivityComponentManager; the component is cast to JoinActivityInjector and then to
            // ActivityInjectorImpl to reach injectJoinActivity.
            JoinActivityInjector injector = (JoinActivityInjector) baseActivity.generatedComponent();
            JoinActivity joinActivity = (JoinActivity) Casts.unsafeCast(baseActivity);
            ((ActivityInjectorImpl) injector).injectJoinActivity(joinActivity);
        }
    }
}
