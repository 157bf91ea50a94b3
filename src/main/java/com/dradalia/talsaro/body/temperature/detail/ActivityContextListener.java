/*
 * Runs Hilt member injection for the temperature record activity once its context becomes
 * available. The activity base registers this listener in its constructor. On callback it marks
 * the activity as injected, gets the generated component, and passes the activity to that
 * component's injector method.
 */
package com.dradalia.talsaro.body.temperature.detail;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final BodyTemperatureDetailRecordActivity activity;

    public ActivityContextListener(BodyTemperatureDetailRecordActivity bodyTemperatureDetailActivity) {
        activity = bodyTemperatureDetailActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BodyTemperatureDetailRecordActivityBase base = activity;
        // Inject only once per activity instance.
        if (!base.injected) {
            // The flag is set before injecting, so a second context callback on the same instance
            // finds it true and returns.
            base.injected = true;
            // The component is cast to the injector interface and then to ActivityInjectorImpl; a
            // component of any other type throws ClassCastException here.
            BodyTemperatureDetailRecordActivityInjector injector = (BodyTemperatureDetailRecordActivityInjector) base.generatedComponent();
            BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity = (BodyTemperatureDetailRecordActivity) UnsafeCasts.unsafeCast(base);
            ActivityInjectorImpl i = (ActivityInjectorImpl) injector;
            i.injectBodyTemperatureDetailRecordActivity(bodyTemperatureDetailRecordActivity);
        }
    }
}
