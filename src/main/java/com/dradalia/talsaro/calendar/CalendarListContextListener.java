/*
 * Injects a CalendarListActivity's dependencies once its context becomes available, going through
 * the activity's own component.
 */
package com.dradalia.talsaro.calendar;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class CalendarListContextListener implements OnContextAvailableListener {
    public final CalendarListActivity activity;

    public CalendarListContextListener(CalendarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the inject call, so any later callback on the same activity
        // returns here without injecting twice.
        if (activity.injected) {
            return;
        }
        activity.injected = true;

        CalendarListActivityInjector component =
                (CalendarListActivityInjector) activity.generatedComponent();

        ((ActivityInjectorImpl) component).injectCalendarListActivity(
                ((CalendarListActivity) UnsafeCasts.unsafeCast(activity))
        );
    }
}
