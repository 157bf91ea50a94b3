/*
 * Runs the one-time field injection for EducationTopicWriteActivity when its context becomes
 * available. The first call sets the activity's injected flag, gets its component from
 * generatedComponent, casts it to EducationTopicWriteActivityComponent and injects the activity
 * through the activity injector.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class EducationTopicWriteContextListener implements OnContextAvailableListener {

    public final EducationTopicWriteActivity activity;

    public EducationTopicWriteContextListener(EducationTopicWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        EducationTopicWriteHiltActivity hiltActivity = this.activity;
        // The flag is set before injecting, so a repeated context callback returns at once and
        // fields are never injected twice.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            EducationTopicWriteActivityComponent injector = (EducationTopicWriteActivityComponent) hiltActivity.generatedComponent();
            EducationTopicWriteActivity target = (EducationTopicWriteActivity) UnsafeCasts.unsafeCast(hiltActivity);
            ((ActivityInjectorImpl) injector).injectEducationTopicWriteActivity(target);
        }
    }

}
