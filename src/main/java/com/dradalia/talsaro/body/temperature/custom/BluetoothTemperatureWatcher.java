/*
 * Forwards every text change in the Bluetooth input view to a temperature listener, reading the
 * value back from the view rather than from the edited text.
 */
package com.dradalia.talsaro.body.temperature.custom;

import android.text.Editable;
import android.text.TextWatcher;

public final class BluetoothTemperatureWatcher implements TextWatcher {

    public final TemperatureChangeListener listener;

    public final InputUsingBluetoothView bluetoothView;

    public BluetoothTemperatureWatcher(
            TemperatureChangeListener temperatureChangeListener,
            InputUsingBluetoothView bluetoothView
    ) {
        listener = temperatureChangeListener;
        this.bluetoothView = bluetoothView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        // The changed characters and offsets are ignored; the listener gets whatever the view's
        // getTemperature returns at that moment.
        double temperature2 = bluetoothView.getTemperature();
        listener.onTemperatureChange(temperature2);
    }

    /**
     * Only onTextChanged reports, and these two hooks are empty, so each edit produces one report.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
