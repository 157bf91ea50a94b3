/*
 * Callback contract that receives a new temperature as a double.
 */
package com.dradalia.talsaro.body.temperature.custom;

public interface TemperatureChangeListener {
    public void onTemperatureChange(double d);
}
