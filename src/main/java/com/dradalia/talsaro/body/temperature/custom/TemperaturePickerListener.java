/*
 * Reacts to NumberPicker value changes by reading the whole temperature from the non-Bluetooth
 * input view and passing it to a temperature listener. Each instance carries a variant number, but
 * both switch branches run the same steps: a change where old and new values differ triggers one
 * report, and an unchanged value reports nothing.
 */
package com.dradalia.talsaro.body.temperature.custom;

import android.widget.NumberPicker;

public final class TemperaturePickerListener implements NumberPicker.OnValueChangeListener {
    /**
     * Picks the switch branch in onValueChange: 0 takes the first case and any other value takes
     * the default.
     */
    public final int variant;

    public final TemperatureChangeListener listener;

    public final InputWithoutBluetoothView view;

    public TemperaturePickerListener(
            TemperatureChangeListener temperatureChangeListener,
            InputWithoutBluetoothView view,
            int n
        ) {
            variant = n;
            listener = temperatureChangeListener;
            this.view = view;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int n, int n2) {
        int currentVariant = variant;
        InputWithoutBluetoothView view = this.view;
        TemperatureChangeListener listener = this.listener;
        switch (currentVariant) {
            case 0: {
                // NumberPicker passes the old value then the new one, so a move from 36 to 36
                // skips the report.
                if (n != n2) {
                    // The value comes from the view, not from n2, so the report reflects the
                    // view's combined state.
                    double temperature3 = view.getTemperature();
                    listener.onTemperatureChange(temperature3);
                    break;
                }
                break;
            }
            default: {
                if (n != n2) {
                    double temperature4 = view.getTemperature();
                    listener.onTemperatureChange(temperature4);
                    break;
                }
                break;
            }
        }
    }
 }
