/*
 * Performs one-time dependency injection for a PartnersActivity when its context becomes
 * available, using the activity's injected flag as a guard.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class PartnersActivityContextListener implements OnContextAvailableListener {
    public final PartnersActivity activity;

    public PartnersActivityContextListener(PartnersActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        PartnersActivityBase base = this.activity;
        if (base.injected) {
            return;
        }
        // Marking the flag first means a second callback returns early. The component must be an
        // ActivityInjectorImpl for the casts to succeed.
        base.injected = true;
        ((ActivityInjectorImpl) ((PartnersActivityComponent) base.generatedComponent())).injectPartnersActivity((PartnersActivity) UnsafeCasts.unsafeCast(base));
    }
}
