/*
 * Runs the one-time field injection for EducationTopicReadActivity when its context becomes
 * available. The first call sets the activity's injected flag, gets its component from
 * generatedComponent, casts it to the read-activity injector interface and injects the activity.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class EducationTopicReadContextListener implements OnContextAvailableListener {

    public final EducationTopicReadActivity activity;

    public EducationTopicReadContextListener(EducationTopicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        EducationTopicReadHiltActivity hiltActivity = this.activity;
        // The flag is set before injecting, so a repeated context callback returns at once and
        // fields are never injected twice.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            EducationTopicReadActivityInjector injector = (EducationTopicReadActivityInjector) hiltActivity.generatedComponent();
            EducationTopicReadActivity target = (EducationTopicReadActivity) UnsafeCasts.unsafeCast(hiltActivity);
            ((ActivityInjectorImpl) injector).injectEducationTopicReadActivity(target);
        }
    }

}
