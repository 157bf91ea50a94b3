/*
 * Declares the single entry point a component uses to fill a BodyTemperatureRecordActivity's
 * injected fields.
 */
package com.dradalia.talsaro.body.temperature.record;

public interface BodyTemperatureRecordActivityInjector {
    void injectBodyTemperatureRecordActivity(BodyTemperatureRecordActivity activity);
}
