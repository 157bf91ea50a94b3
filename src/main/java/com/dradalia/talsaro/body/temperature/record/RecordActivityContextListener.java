/*
 * Performs the one-time field injection of a BodyTemperatureRecordActivity once its context
 * becomes available, by fetching the activity's component, treating it as the injector and passing
 * it the activity.
 */
package com.dradalia.talsaro.body.temperature.record;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class RecordActivityContextListener implements OnContextAvailableListener {
    public final BodyTemperatureRecordActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        BaseBodyTemperatureRecordActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback does nothing more.
        if (!activity.injected) {
            activity.injected = true;
            // The component is used as the injector, and the later cast to ActivityInjectorImpl
            // means it must be that implementation or a ClassCastException is thrown.
            BodyTemperatureRecordActivityInjector injector = (BodyTemperatureRecordActivityInjector) activity.generatedComponent();
            BodyTemperatureRecordActivity recordActivity = (BodyTemperatureRecordActivity) UnsafeCasts.unsafeCast(activity);
            ((ActivityInjectorImpl) injector).injectBodyTemperatureRecordActivity(recordActivity);
        }
    }

    public RecordActivityContextListener(BodyTemperatureRecordActivity activity) {
        this.activity = activity;
    }
}
