/*
 * Context-available listener that injects a RollBookRequestActivity once. It checks and sets the
 * injected flag on the base class, then passes the activity to the component's inject method.
 */
package com.dradalia.talsaro.rollbook.qr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class RollBookRequestContextListener implements OnContextAvailableListener {
    public final RollBookRequestActivity activity;

    public RollBookRequestContextListener(RollBookRequestActivity rollBookRequestActivity) {
        this.activity = rollBookRequestActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        RollBookRequestActivityBase base = this.activity;
        // Inject only once per activity instance
        if (!base.injected) {
            base.injected = true;
            // The component is cast here and again to ActivityInjectorImpl below; a component of
            // another type throws ClassCastException.
            RollBookRequestActivityComponent component = (RollBookRequestActivityComponent) base.generatedComponent();
            RollBookRequestActivity target = (RollBookRequestActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) component).injectRollBookRequestActivity(target);
        }
    }
}
