/*
 * Injects a CalendarWriteActivity's dependencies when its context becomes available, using the
 * activity's own component.
 */
package com.dradalia.talsaro.calendar;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class CalendarWriteContextListener implements OnContextAvailableListener {
    public final CalendarWriteActivity activity;

    public CalendarWriteContextListener(CalendarWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before the inject call makes later callbacks on the same activity
        // return here, so injection happens at most once per instance.
        if (activity.injected) {
            return;
        }
        activity.injected = true;

        CalendarWriteActivityInjector component =
                (CalendarWriteActivityInjector) activity.generatedComponent();

        ((ActivityInjectorImpl) component).injectCalendarWriteActivity(
                ((CalendarWriteActivity) UnsafeCasts.unsafeCast(activity))
        );
    }
}
