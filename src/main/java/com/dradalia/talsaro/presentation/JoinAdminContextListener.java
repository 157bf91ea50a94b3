/*
 * Performs the join-admin screen's member injection at most once. When the context becomes
 * available it returns if the injected flag is set, and otherwise sets the flag and asks the
 * injector reached through the activity's component to fill the activity.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class JoinAdminContextListener implements OnContextAvailableListener {
    public final JoinAdminActivity activity;

    public JoinAdminContextListener(JoinAdminActivity joinAdminActivity) {
        this.activity = joinAdminActivity;
    }

    @Override // OnContextAvailableListener
    public void onContextAvailable(Context context) {
        JoinAdminActivity joinAdminActivity = this.activity;
        if (joinAdminActivity.injected) {
            return;
        }
        // Set before the injection call, so reentry stops at the check above.
        joinAdminActivity.injected = true;
        ((ActivityInjectorImpl) ((JoinAdminActivityInjector) joinAdminActivity.generatedComponent())).injectJoinAdminActivity((JoinAdminActivity) UnsafeCasts.unsafeCast(joinAdminActivity));
    }
}
