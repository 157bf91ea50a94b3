/*
 * Injects a KidConnectionManagementActivity's members once its context becomes available: it takes
 * the generated component from the activity and passes the activity to it.
 */
package com.dradalia.talsaro.autoattd.connection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class KidConnectionInjectionListener implements OnContextAvailableListener {
    public final KidConnectionManagementActivity activity;

    public KidConnectionInjectionListener(KidConnectionManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        KidConnectionBaseActivity baseActivity = this.activity;
        // The injected flag makes injection run at most once per activity instance, even if the
        // listener fires again.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            // This throws ClassCastException unless the generated component implements
            // KidConnectionComponent.
            KidConnectionComponent component = (KidConnectionComponent) baseActivity.generatedComponent();
            KidConnectionManagementActivity target = (KidConnectionManagementActivity) UnsafeCasts.unsafeCast(baseActivity);
            component.injectKidConnectionManagementActivity(target);
        }
    }
}
