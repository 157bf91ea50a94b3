/*
 * Passes on a four-argument Bluetooth reading callback for the record-detail screen. When a
 * temperature string is present and the view model has Bluetooth enabled, it posts a Connected
 * event with the device name to the view model's bluetoothEvent.
 */
package com.dradalia.talsaro.body.temperature.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class RecordTextHandler implements Function4 {
  public RecordTextHandler(BodyTemperatureDetailRecordViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public final BodyTemperatureDetailRecordViewModel viewModel;

  @Override
  public Object invoke(Object first, Object second, Object third, Object fourth) {
    // Unboxing the third argument throws NullPointerException if it is null. The generic call
    // always returns Unit.
    this.invoke((String)first, (String)second, ((Boolean)third).booleanValue(), (String)fourth);
    return Unit.INSTANCE;
  }

  public final void invoke(String name, String temperature, boolean flag, String targetId) {
    // A null temperature ends the call at once, even when a device name is present.
    if (null != temperature) {
      BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
      if (viewModel.bluetoothEnabled && name != null) {
        // A blank name such as "   " posts nothing, the same as a null name.
        if (!StringsKt.isBlank((CharSequence)name)) {
          viewModel.bluetoothEvent.postValue(new Connected(name));
        }
      }
    }

  }
}
