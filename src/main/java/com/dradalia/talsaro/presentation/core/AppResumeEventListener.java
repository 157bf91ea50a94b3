/*
 * Broadcast listener bound to one activity. On each event it writes a verbose log entry under the
 * activity's tag and then runs the activity's sendAppResumeEvent; the intent itself is never read.
 */
package com.dradalia.talsaro.presentation.core;

import android.content.Intent;

import com.dradalia.talsaro.broadcast.IntentListener;

import logging.LazyLogFacade;

public final class AppResumeEventListener implements IntentListener {
    public final TemplateAppCompatActivity activity;

    public AppResumeEventListener(TemplateAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Intent intent) {
        TemplateAppCompatActivity activity = this.activity;
        LazyLogFacade.verbose(activity.getTAG(), new ActivityLogMessageSupplier(5));
        activity.sendAppResumeEvent();
    }
}
