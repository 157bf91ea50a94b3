package com.dradalia.talsaro.presentation.withdrawal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs member injection for DeleteAccountActivity the first time a context becomes available.
 */
public final class DeleteAccountActivityContextListener implements OnContextAvailableListener {

    public final BaseHiltDeleteAccountActivity<?, ?> activity;

    public DeleteAccountActivityContextListener(BaseHiltDeleteAccountActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseHiltDeleteAccountActivity<?, ?> activityBase = this.activity;
        // The flag is set before injecting, so injection happens at most once.
        if (!activityBase.injected) {
            activityBase.injected = true;
            ((DeleteAccountActivityInjector) activityBase.generatedComponent()).injectDeleteAccountActivity((DeleteAccountActivity) UnsafeCasts.unsafeCast(activityBase));
        }
    }
}
