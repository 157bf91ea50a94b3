/*
 * Turns a Bluetooth thermometer reading into a recorded temperature on the input view model. A
 * reading is used only if its text is non-blank, the input method is CONNECTED or RECEIVED, and
 * the screen type is not WITH_TIME_EDIT. It then stores the value with the fourth argument as
 * detail, posts a BodyTemperatureInput event and calls vibrate with 100.
 */
package com.dradalia.talsaro.body.temperature.input;

import com.talsaro.domain.model.bodytemp.Bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class TemperatureReadingHandler implements Function4 {
    public TemperatureReadingHandler( BodyTemperatureInputViewModel viewModel) {
        super();
        this.viewModel=viewModel;
      }

    public final BodyTemperatureInputViewModel viewModel;


    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        String deviceName = (String)first;
        String temperature = (String)second;
        ((Boolean)third).booleanValue();
        String detail = (String)fourth;
        // Null or blank text, a disconnected input method, or the time-edit screen all fall
        // through to return Unit with no change.
        if (null != temperature) {
           if (!StringsKt.isBlank((CharSequence)temperature)) {
              Bluetooth.Status inputMethod = this.viewModel.inputMethod;
              if (inputMethod == Bluetooth.Status.CONNECTED || inputMethod == Bluetooth.Status.RECEIVED) {
                 if (this.viewModel.screenType != BodyTemperatureInputViewModel.ScreenType.WITH_TIME_EDIT) {
                    // The text is parsed twice, once here and once for the event. "36.5" gives
                    // 36.5 both times, while non-numeric text throws NumberFormatException before
                    // anything is stored.
                    this.viewModel.setTemperature(Double.parseDouble(temperature), detail);
                    BodyTemperatureInput input = new BodyTemperatureInput(Double.parseDouble(temperature));
                    this.viewModel.bluetoothEvent.postValue(input);
                    this.viewModel.hapticService.vibrate(100L);
                    return Unit.INSTANCE;
                 }
              }
           }
        }

        return Unit.INSTANCE;
    }
}
