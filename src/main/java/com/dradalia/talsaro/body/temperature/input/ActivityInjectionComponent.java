/*
 * Injection entry point that fills in the dependencies of a BodyTemperatureInputActivity.
 */
package com.dradalia.talsaro.body.temperature.input;

public interface ActivityInjectionComponent {
    public abstract void injectBodyTemperatureInputActivity( BodyTemperatureInputActivity activity);
}
