/*
 * Passes the activity's context-available callback on to MedicationReplyActivity.inject, so
 * injection runs as soon as a context exists.
 */
package com.dradalia.talsaro.presentation.medication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MedicationReplyContextListener implements OnContextAvailableListener {
    public final MedicationReplyActivity activity;

    public MedicationReplyContextListener(MedicationReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // inject ignores repeat calls, so an extra callback does not inject twice.
        activity.inject();
    }
}
