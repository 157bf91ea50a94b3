/*
 * Runs Hilt injection for ExperienceVideoActivity once its context is available, reaching the
 * injection method by casting the activity's generated component.
 */
package com.dradalia.talsaro.presentation.kinolink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

/**
 * ExperienceVideoActivity Hilt 주입을 위한 OnContextAvailableListener
 * ActivityComponentManager(ExperienceVideoActivityBase)를 통해 Hilt DI를 초기화합니다.
 */
public final class ExperienceVideoContextListener implements OnContextAvailableListener {

    public final ExperienceVideoActivity activity;

    public ExperienceVideoContextListener(ExperienceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only the first callback injects; the flag is written before the call, so it also stays
        // true if injection throws.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityInjectorImpl) (ExperienceVideoComponent) activity.generatedComponent())
                    .injectExperienceVideoActivity(UnsafeCasts.unsafeCast(activity));
        }
    }
}
