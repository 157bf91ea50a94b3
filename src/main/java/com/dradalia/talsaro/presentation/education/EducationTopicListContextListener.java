/*
 * Runs the one-time field injection for EducationTopicListActivity when its context becomes
 * available. The first call sets the activity's injected flag, gets its component from
 * generatedComponent, casts it to the list injector interface and injects the activity.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class EducationTopicListContextListener implements OnContextAvailableListener {

    public final EducationTopicListActivity activity;

    public EducationTopicListContextListener(EducationTopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        EducationTopicListHiltActivity hiltActivity = this.activity;
        // The flag is set before injecting, so a repeated context callback returns at once and
        // fields are never injected twice.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            EducationTopicListInjector injector = (EducationTopicListInjector) hiltActivity.generatedComponent();
            EducationTopicListActivity target = (EducationTopicListActivity) UnsafeCasts.unsafeCast(hiltActivity);
            ((ActivityInjectorImpl) injector).injectEducationTopicListActivity(target);
        }
    }

}
