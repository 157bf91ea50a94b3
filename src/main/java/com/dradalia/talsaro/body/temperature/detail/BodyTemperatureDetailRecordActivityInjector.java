/*
 * Contract for injecting dependencies into a temperature detail record activity.
 */
package com.dradalia.talsaro.body.temperature.detail;

public interface BodyTemperatureDetailRecordActivityInjector {
    void injectBodyTemperatureDetailRecordActivity(BodyTemperatureDetailRecordActivity bodyTemperatureDetailActivity);
}
