/*
 * Runs the one-time field injection for EducationManageActivity when its context becomes
 * available. The first call sets the activity's injected flag, gets its component from
 * generatedComponent, casts that component to the injector interface and injects the activity.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class EducationManageContextListener implements OnContextAvailableListener {

    public final EducationManageActivity activity;

    public EducationManageContextListener(EducationManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        EducationManageHiltActivity hiltActivity = this.activity;
        // The flag is set before injecting, so a repeated context callback returns at once and
        // fields are never injected twice.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            EducationManageActivityInjector injector = (EducationManageActivityInjector) hiltActivity.generatedComponent();
            EducationManageActivity target = (EducationManageActivity) UnsafeCasts.unsafeCast(hiltActivity);
            ((ActivityInjectorImpl) injector).injectEducationManageActivity(target);
        }
    }

}
