/*
 * Context-available callback that triggers Hilt field injection for a FenvaTroFakeActivity. It
 * casts the generated component to the injector interface and its implementation, then injects
 * once, guarded by the activity's injected flag.
 */
package com.dradalia.talsaro.fenvatro;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class FenvaTroFakeActivityContextListener implements OnContextAvailableListener {
    public final FenvaTroFakeActivity activity;

    public FenvaTroFakeActivityContextListener(FenvaTroFakeActivity activity) {
        this.activity = activity;
    }

    @Override  // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        FenvaTroFakeActivity fenvaTroFakeActivity = this.activity;
        // Skips injection when a previous context-available event has already injected the fields.
        if(!fenvaTroFakeActivity.injected) {
            // The flag is set before the call, so a nested callback during injection does not run
            // the injection again.
            fenvaTroFakeActivity.injected = true;
            ((ActivityInjectorImpl)((FenvaTroFakeActivityInjector)fenvaTroFakeActivity.generatedComponent())).injectFenvaTroFakeActivity(((FenvaTroFakeActivity)UnsafeCasts.unsafeCast(fenvaTroFakeActivity)));
        }
    }
}
