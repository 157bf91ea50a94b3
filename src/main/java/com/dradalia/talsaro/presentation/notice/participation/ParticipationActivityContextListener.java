/*
 * Injects a ParticipationActivity once its context becomes available. The listener reads and sets
 * the activity's own injected flag, so later callbacks return early and injection runs once per
 * activity.
 */
package com.dradalia.talsaro.presentation.notice.participation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class ParticipationActivityContextListener implements OnContextAvailableListener {
    public final ParticipationActivity activity;

    public ParticipationActivityContextListener(ParticipationActivity participationActivity) {
        this.activity = participationActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (this.activity.injected) {
            return;
        }
        this.activity.injected = true;
        ParticipationActivityInjector participationActivityInjector = (ParticipationActivityInjector) this.activity.generatedComponent();
        // The component must be an ActivityInjectorImpl; any other implementation throws
        // ClassCastException at the call below.
        ParticipationActivity participationActivity = (ParticipationActivity) UnsafeCasts.unsafeCast(this.activity);
        ((ActivityInjectorImpl) participationActivityInjector).injectParticipationActivity(participationActivity);
    }
}
