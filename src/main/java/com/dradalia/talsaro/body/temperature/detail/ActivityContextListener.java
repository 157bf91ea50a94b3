package com.dradalia.talsaro.body.temperature.detail;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

/**
 * Runs member injection when the activity first gets a context.
 */
public final class ActivityContextListener implements d.c_2 {
    public final BodyTemperatureDetailRecordActivity activity;

    public ActivityContextListener(BodyTemperatureDetailRecordActivity bodyTemperatureDetailActivity) {
        activity = bodyTemperatureDetailActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BodyTemperatureDetailRecordActivityBase base = activity;
        // Inject only once per activity instance.
        if (!base.injected) {
            // The flag is set before injecting, so a second context callback for the same instance
            // does nothing.
            base.injected = true;
            BodyTemperatureDetailRecordActivityInjector injector = (BodyTemperatureDetailRecordActivityInjector) base.generatedComponent();
            BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity = (BodyTemperatureDetailRecordActivity) Id.e_2.unsafeCast(base);
            // Assumes the generated component is ActivityInjectorImpl; another component type
            // fails here with ClassCastException.
            ActivityInjectorImpl i = (ActivityInjectorImpl) injector;
            i.injectBodyTemperatureDetailRecordActivity(bodyTemperatureDetailRecordActivity);
        }
    }
}
