/*
 * Runs member injection for a MoveClassesActivity the first time its context becomes available,
 * taking the injector from the activity's generated component.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MoveClassesContextListener implements OnContextAvailableListener {
    public final MoveClassesActivity activity;

    public MoveClassesContextListener(MoveClassesActivity moveClassesActivity) {
        this.activity = moveClassesActivity;
    }

    @Override // d.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity generatedComponentActivity = this.activity;
        // Members are injected only once, when the context first becomes available
        if (!generatedComponentActivity.injected) {
            // The flag is set before injecting, so a repeat callback, even one that arrives during
            // injection, finds it true and does nothing.
            generatedComponentActivity.injected = true;
            ((ActivityInjectorImpl) (MoveClassesActivityInjector) generatedComponentActivity.generatedComponent()).injectMoveClassesActivity((MoveClassesActivity) UnsafeCasts.unsafeCast(generatedComponentActivity));
        }
    }
}
