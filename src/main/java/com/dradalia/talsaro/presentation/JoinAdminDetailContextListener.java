/*
 * Runs the one-time injection for the join-admin detail screen when its context becomes available.
 * The injected flag blocks repeats, and the activity's component is cast to the detail-activity
 * subcomponent interface, whose method fills the activity's fields.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class JoinAdminDetailContextListener implements OnContextAvailableListener {
    public final JoinAdminDetailActivity activity;

    public JoinAdminDetailContextListener(JoinAdminDetailActivity joinAdminDetailActivity) {
        this.activity = joinAdminDetailActivity;
    }

    @Override // OnContextAvailableListener
    public void onContextAvailable(Context context) {
        JoinAdminDetailActivity joinAdminDetailActivity = this.activity;
        if (joinAdminDetailActivity.injected) {
            return;
        }
        // The flag is raised before injecting, so a repeated or reentrant call does nothing.
        joinAdminDetailActivity.injected = true;
        ((ActivityInjectorImpl) ((JoinAdminDetailActivitySubcomponent) joinAdminDetailActivity.generatedComponent())).injectJoinAdminDetailActivity((JoinAdminDetailActivity) UnsafeCasts.unsafeCast(joinAdminDetailActivity));
    }
}
