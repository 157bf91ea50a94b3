/*
 * Context-available callback that triggers Hilt field injection for a SmartContractActivity. It
 * casts the activity's generated component to the injector interface and its implementation, and
 * calls it at most once per activity because of the injected flag.
 */
package com.dradalia.talsaro.contract;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class SmartContractContextListener implements OnContextAvailableListener {
    public final SmartContractActivity activity;

    public SmartContractContextListener(SmartContractActivity activity) {
        this.activity = activity;
    }

    @Override  // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        SmartContractActivity smartContractActivity = this.activity;
        // A guard so that a second context-available event does not inject the fields again.
        if(!smartContractActivity.injected) {
            // The flag is set before injecting, so a re-entrant callback that fires during
            // injection is skipped.
            smartContractActivity.injected = true;
            ((ActivityInjectorImpl)((SmartContractActivityInjector)smartContractActivity.generatedComponent())).injectSmartContractActivity(((SmartContractActivity)UnsafeCasts.unsafeCast(smartContractActivity)));
        }
    }
}
