/*
 * Injects a TalsaroChildrenActivity's members when its context becomes available, by asking the
 * activity's generated component to inject into it.
 */
package com.dradalia.talsaro.autoattd.talsaro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class TalsaroChildrenInjectionListener implements OnContextAvailableListener {
    public final TalsaroChildrenActivity activity;

    public TalsaroChildrenInjectionListener(TalsaroChildrenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        TalsaroChildrenBaseActivity baseActivity = this.activity;
        // The injected flag limits injection to once per activity instance, even if the listener
        // fires again.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            // This throws ClassCastException unless the generated component implements
            // TalsaroChildrenComponent.
            TalsaroChildrenComponent component = (TalsaroChildrenComponent) baseActivity.generatedComponent();
            // The listener only holds a TalsaroChildrenActivity, so this cast matches the
            // component's target type.
            TalsaroChildrenActivity target = (TalsaroChildrenActivity) UnsafeCasts.unsafeCast(baseActivity);
            component.injectTalsaroChildrenActivity(target);
        }
    }
}
