/*
 * Injects ReturnHomeListActivity once its context is available, by casting the activity's Hilt
 * component to ReturnHomeListActivityComponent.
 */
package com.dradalia.talsaro.presentation.returnhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ReturnHomeListActivityContextListener implements OnContextAvailableListener {
    public final ReturnHomeListActivity activity;

    public ReturnHomeListActivityContextListener(ReturnHomeListActivity returnHomeListActivity) {
        this.activity = returnHomeListActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ReturnHomeListActivityBase returnHomeListActivityBase = this.activity;
        // The injected flag on the activity limits injection to once per activity, even if this
        // callback fires again.
        if (returnHomeListActivityBase.injected) {
            return;
        }
        // The flag is set before the inject call, so an injection that throws is not retried on a
        // later callback.
        returnHomeListActivityBase.injected = true;
        ((ReturnHomeListActivityComponent) returnHomeListActivityBase.generatedComponent()).injectReturnHomeListActivity((ReturnHomeListActivity) UnsafeCasts.unsafeCast(this.activity));
    }
}
