/*
 * Routes two-argument callbacks to a BodyTemperatureRecordViewModel, choosing behavior by the id
 * fixed at construction. Id 0 forwards an error code and message to the children-loading error
 * handler. Id 1 turns a Bluetooth status plus a flag into the view model's connected state. Any
 * other id announces a connected device by name. Arguments arrive untyped and are cast, so each id
 * must be paired with callers that pass the matching types.
 */
package com.dradalia.talsaro.body.temperature.record;

import com.talsaro.domain.model.bodytemp.Bluetooth;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.core.CustomAlertData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Lambda */
public final class BluetoothStatusHandler implements Function2 {
    /**
     * Selects the branch in invoke; only 0 and 1 have their own branches, and every other value
     * falls to the device-connected branch.
     */
    public final int id;
    public final BodyTemperatureRecordViewModel viewModel;

    public BluetoothStatusHandler(BodyTemperatureRecordViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (id) {
            case 0:
                {
                    int errorCode = (Integer) first;
                    String message = (String) second;
                    return BodyTemperatureRecordViewModel$loadChildren$1.onError(viewModel, errorCode, message);
                }
            case 1:
                {
                    Bluetooth.Status status = (Bluetooth.Status) first;
                    boolean booleanValue = (Boolean) second;
                    // Translates the status through the shared ordinal table, for example
                    // CONNECTED becomes 3 and DISCONNECTED becomes 2; a null status becomes -1 and
                    // matches no case below.
                    int mapped = status == null ? -1 : BluetoothStatusSwitchMapping.$EnumSwitchMapping$1[status.ordinal()];
                    BodyTemperatureRecordViewModel model = viewModel;
                    switch (mapped) {
                        case 1:
                        case 2:
                        case 5:
                        case 6:
                            // STARTED, DISCONNECTED, SCAN_FAILED and STOPPED clear the connected
                            // state whatever the flag says.
                            model.setConnected(false);
                            break;
                        case 3:
                        case 4:
                            // For CONNECTED and RECEIVED the flag decides, so RECEIVED with false
                            // still marks the view model as not connected.
                            model.setConnected(booleanValue);
                            break;
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String deviceName = (String) first;
                    boolean booleanValue = (Boolean) second;
                    BodyTemperatureRecordViewModel model = viewModel;
                    // Nothing is posted while the view model is inactive, so a connection reported
                    // in that time is dropped rather than queued.
                    if (model.isActive) {
                        model.eventLiveData.postValue(new BluetoothConnected(deviceName));
                        // The flag only adds the toast and a 100 ms vibration; the connected event
                        // is posted either way.
                        if (booleanValue) {
                            model.alertLiveData.postValue(new CustomAlertData(R.string.on_bluetooth_connected,
                                    deviceName, R.drawable.vic_toast_alert, 0, null, 0, 56, null));
                            model.vibrator.vibrate(100L);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
