/*
 * Injects ReturnHomeReadActivity when its context becomes available, using the activity's Hilt
 * component cast to ReturnHomeReadActivityComponent.
 */
package com.dradalia.talsaro.presentation.returnhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ReturnHomeReadActivityContextListener implements OnContextAvailableListener {
    public final ReturnHomeReadActivity activity;

    public ReturnHomeReadActivityContextListener(ReturnHomeReadActivity returnHomeReadActivity) {
        this.activity = returnHomeReadActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ReturnHomeReadActivityBase returnHomeReadActivityBase = this.activity;
        // Returns early once the activity is injected, so injection happens at most once per
        // activity.
        if (returnHomeReadActivityBase.injected) {
            return;
        }
        // The flag is set before injecting, so if injection throws it is not attempted again on a
        // later callback.
        returnHomeReadActivityBase.injected = true;
        ((ReturnHomeReadActivityComponent) returnHomeReadActivityBase.generatedComponent()).injectReturnHomeReadActivity((ReturnHomeReadActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
