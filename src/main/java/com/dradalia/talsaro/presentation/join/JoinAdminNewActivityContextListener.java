/*
 * Listener that injects JoinAdminNewActivity's dependencies once its context becomes available,
 * using the injected flag on JoinAdminActivityBase.
 */
package com.dradalia.talsaro.presentation.join;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class JoinAdminNewActivityContextListener implements OnContextAvailableListener {
    public final JoinAdminNewActivity activity;

    public JoinAdminNewActivityContextListener(JoinAdminNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag lives on the base type, so the field is read and written through
        // JoinAdminActivityBase.
        JoinAdminActivityBase baseActivity = this.activity;
        // inject only once, on the first context
        if (!baseActivity.injected) {
            // Setting the flag before injecting makes any later callback skip this block, so
            // injection runs once per activity.
            baseActivity.injected = true;
            // The component from generatedComponent is cast to JoinAdminNewActivityInjector and
            // then to ActivityInjectorImpl to reach injectJoinAdminNewActivity.
            JoinAdminNewActivityInjector injector = (JoinAdminNewActivityInjector) baseActivity.generatedComponent();
            JoinAdminNewActivity joinAdminNewActivity = (JoinAdminNewActivity) Casts.unsafeCast(baseActivity);
            ((ActivityInjectorImpl) injector).injectJoinAdminNewActivity(joinAdminNewActivity);
        }
    }
}
