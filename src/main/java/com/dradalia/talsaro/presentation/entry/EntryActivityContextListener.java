/*
 * Injects the EntryActivity once its context becomes available, by casting the activity's
 * component to the injector type and passing the activity in.
 */
package com.dradalia.talsaro.presentation.entry;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class EntryActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final EntryActivity activity;

    public EntryActivityContextListener(EntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        EntryActivityBase thisBase = activity;
        // The flag is set before injecting, so later callbacks return without work.
        if (!thisBase.injected) {
            thisBase.injected = true;
            EntryActivityInjector injector = (EntryActivityInjector) thisBase.generatedComponent();
            ((ActivityInjectorImpl) injector).injectEntryActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(thisBase));
        }
    }
}
