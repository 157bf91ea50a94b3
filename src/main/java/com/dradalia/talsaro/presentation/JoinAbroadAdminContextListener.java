/*
 * Injects the abroad join-admin screen once its context is ready. It returns early if the
 * activity's injected flag is already set, and otherwise sets the flag and hands the activity to
 * the injector reached through its component.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class JoinAbroadAdminContextListener implements OnContextAvailableListener {
    public final JoinAbroadAdminActivity activity;

    public JoinAbroadAdminContextListener(JoinAbroadAdminActivity joinAbroadAdminActivity) {
        this.activity = joinAbroadAdminActivity;
    }

    @Override // OnContextAvailableListener
    public void onContextAvailable(Context context) {
        JoinAbroadAdminActivity joinAbroadAdminActivity = this.activity;
        if (joinAbroadAdminActivity.injected) {
            return;
        }
        // The flag is set first, so any later call stops at the check above.
        joinAbroadAdminActivity.injected = true;
        ((ActivityInjectorImpl) ((JoinAbroadAdminActivityInjector) joinAbroadAdminActivity.generatedComponent())).injectJoinAbroadAdminActivity((JoinAbroadAdminActivity) UnsafeCasts.unsafeCast(joinAbroadAdminActivity));
    }
}
