/*
 * Rebuilds the time text whenever the hour or minute picker changes and passes it to the view
 * model's setTime in HH:mm form. Both kinds follow the same path.
 */
package com.dradalia.talsaro.body.temperature.input;

import app.databinding.TimeEditBinding;

import android.widget.NumberPicker;


public final class TimePickerChangeListener implements NumberPicker.OnValueChangeListener {
    public TimePickerChangeListener(BodyTemperatureInputViewModel vm, TimeEditBinding b, int i){
        this.viewModel = vm;
        this.timePicker = b;
        this.kind=i;
    }
    public final BodyTemperatureInputViewModel viewModel;
    public final TimeEditBinding timePicker;
    public final int kind;
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch(kind) {
            case 0: {
                BodyTemperatureTimeEditView.Companion companion = BodyTemperatureTimeEditView.Companion;
                // An unchanged value skips the update, so setting a picker to its current value
                // calls nothing.
                if (oldVal != newVal) {
                    // Both parts are read from the pickers, not from newVal, so the other picker's
                    // current value is kept. Each part is zero-padded to two digits, so hour 9 and
                    // minute 5 give "09:05".
                    String time = String.format("%02d", new Object[]{this.timePicker.hourNumberPicker.getValue()});
                    this.viewModel.setTime(new StringBuilder(time).append(":").append(String.format("%02d", new Object[]{this.timePicker.minuteNumberPicker.getValue()})).toString());
                }
            break;
            }
            default: {
            BodyTemperatureTimeEditView.Companion companion = BodyTemperatureTimeEditView.Companion;
            if (oldVal != newVal) {
                String time = String.format("%02d", new Object[]{this.timePicker.hourNumberPicker.getValue()});
                this.viewModel.setTime(new StringBuilder(time).append(":").append(String.format("%02d", new Object[]{this.timePicker.minuteNumberPicker.getValue()})).toString());
            }
            }
        }
    }
}
