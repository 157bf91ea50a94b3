/*
 * Injects a MyMapActivity's dependencies the first time its context becomes available, guarding
 * with the activity's injected flag.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class MyMapActivityContextListener implements OnContextAvailableListener {
    public final MyMapActivity activity;

    public MyMapActivityContextListener(MyMapActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        MyMapActivityBase base = this.activity;
        if (base.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback returns early. The casts
        // require the generated component to be an ActivityInjectorImpl.
        base.injected = true;
        ((ActivityInjectorImpl) ((MyMapActivityInjector) base.generatedComponent())).injectMyMapActivity((MyMapActivity) UnsafeCasts.unsafeCast(base));
    }
}
