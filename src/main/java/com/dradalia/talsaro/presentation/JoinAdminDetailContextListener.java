package com.dradalia.talsaro.presentation;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

/**
 * Injects the admin detail activity once, through its component, when the context becomes
 * available.
 */
public final class JoinAdminDetailContextListener implements d.c_2 {
    public final JoinAdminDetailActivity activity;

    public JoinAdminDetailContextListener(JoinAdminDetailActivity joinAdminDetailActivity) {
        this.activity = joinAdminDetailActivity;
    }

    @Override // d.c_2
    public void onContextAvailable(Context context) {
        JoinAdminDetailActivity joinAdminDetailActivity = this.activity;
        // The flag makes injection one-time.
        if (joinAdminDetailActivity.injected) {
            return;
        }
        joinAdminDetailActivity.injected = true;
        ((ActivityInjectorImpl) ((JoinAdminDetailActivitySubcomponent) joinAdminDetailActivity.generatedComponent())).injectJoinAdminDetailActivity((JoinAdminDetailActivity) Id.e_2.unsafeCast(joinAdminDetailActivity));
    }
}
