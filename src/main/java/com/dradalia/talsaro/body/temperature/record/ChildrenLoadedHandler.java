/*
 * Dispatches one-argument callbacks to a BodyTemperatureRecordViewModel by a fixed id. Id 0 hands
 * a loaded child list to the children-loading success handler. Id 1 reports that Bluetooth
 * scanning began, and any other id reports a disconnection. Both Bluetooth branches post only
 * while the view model is active, so reports arriving while it is inactive are lost.
 */
package com.dradalia.talsaro.body.temperature.record;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.core.CustomAlertData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Lambda */
public final class ChildrenLoadedHandler implements Function1 {
public final int id;
public final BodyTemperatureRecordViewModel viewModel;

public ChildrenLoadedHandler(BodyTemperatureRecordViewModel viewModel, int id) {
    this.id = id;
    this.viewModel = viewModel;
}

@Override
public final Object invoke(Object value) {
    switch (id) {
        case 0:
            return BodyTemperatureRecordViewModel$loadChildren$1.onSuccess(viewModel, (List) value);
        case 1:
            {
                // The flag only controls the 100 ms vibration; the scanning event is posted
                // whenever the model is active.
                boolean booleanValue = (Boolean) value;
                BodyTemperatureRecordViewModel model = viewModel;
                if (model.isActive) {
                    model.eventLiveData.postValue(BluetoothScanning.INSTANCE);
                    if (booleanValue) {
                        model.vibrator.vibrate(100L);
                    }
                }
                return Unit.INSTANCE;
            }
        default:
            {
                boolean booleanValue = (Boolean) value;
                BodyTemperatureRecordViewModel model = viewModel;
                if (model.isActive) {
                    model.eventLiveData.postValue(BluetoothDisconnected.INSTANCE);
                    // When true, a disconnected toast is posted and the device vibrates for 100
                    // ms; when false, only the event above is posted.
                    if (booleanValue) {
                        model.alertLiveData.postValue(new CustomAlertData(R.string.on_bluetooth_disconnected,
                                R.drawable.vic_toast_alert, 0, null, 0, 28, null));
                        model.vibrator.vibrate(100L);
                    }
                }
                return Unit.INSTANCE;
            }
    }
}
}
