/*
 * Passes the activity's context-available callback on to MedicationWriteActivity.inject, so fields
 * are filled once a context exists.
 */
package com.dradalia.talsaro.presentation.medication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MedicationWriteContextListener implements OnContextAvailableListener {
    public final MedicationWriteActivity activity;

    public MedicationWriteContextListener(MedicationWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // inject ignores repeat calls, so an extra callback does not inject twice.
        activity.inject();
    }
}
