/*
 * Callback contract that receives a pair of integer size values.
 */
package com.dradalia.talsaro.body.temperature.custom;

public interface SizeChangeListener {
    public void onSizeChanged(int n, int n2);
}
