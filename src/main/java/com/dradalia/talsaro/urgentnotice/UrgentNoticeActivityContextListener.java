/*
 * Injects UrgentNoticeActivity's dependencies through the activity's generated component the first
 * time its context becomes available.
 */
package com.dradalia.talsaro.urgentnotice;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.inject.Casts;

public final class UrgentNoticeActivityContextListener implements OnContextAvailableListener {
    public final UrgentNoticeActivity activity;

    public UrgentNoticeActivityContextListener(UrgentNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        UrgentNoticeActivityBase base = this.activity;
        // The flag lives on the activity, not on this listener, so any repeat callback on the same
        // activity does nothing.
        if (base.injected) {
            return;
        }
        base.injected = true;
        // The component must implement UrgentNoticeActivityInjector and be an
        // ActivityInjectorImpl, or these casts throw.
        UrgentNoticeActivityInjector component = (UrgentNoticeActivityInjector) base.generatedComponent();
        UrgentNoticeActivity activity = (UrgentNoticeActivity) Casts.unsafeCast(base);
        ((ActivityInjectorImpl) component).injectUrgentNoticeActivity(activity);
    }
}
