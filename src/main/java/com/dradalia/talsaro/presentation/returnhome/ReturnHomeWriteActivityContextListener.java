/*
 * Injects ReturnHomeWriteActivity once its context is available, by casting the activity's Hilt
 * component to ReturnHomeWriteActivityComponent.
 */
package com.dradalia.talsaro.presentation.returnhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ReturnHomeWriteActivityContextListener implements OnContextAvailableListener {
    public final ReturnHomeWriteActivity activity;

    public ReturnHomeWriteActivityContextListener(ReturnHomeWriteActivity returnHomeWriteActivity) {
        this.activity = returnHomeWriteActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ReturnHomeWriteActivityBase returnHomeWriteActivityBase = this.activity;
        // Skips everything once the activity is injected, so injection runs at most once per
        // activity.
        if (returnHomeWriteActivityBase.injected) {
            return;
        }
        // The flag is set ahead of the inject call, so an injection that throws is not tried again
        // on a later callback.
        returnHomeWriteActivityBase.injected = true;
        ((ReturnHomeWriteActivityComponent) returnHomeWriteActivityBase.generatedComponent()).injectReturnHomeWriteActivity((ReturnHomeWriteActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
