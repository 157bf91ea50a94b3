/*
 * Runs zero-argument actions on a BodyTemperatureRecordViewModel, selected by a fixed id and
 * mostly driving its Bluetooth connection. Id 0 runs the delete-all success handler and 1 unblocks
 * the connection and ends scanning. Id 2 starts a connection or asks for permission, and 3 to 5
 * only block the connection. Id 6 returns a log message with the current status, 7 and 8 block and
 * then disconnect, and any other id posts a disconnected event while the model is active.
 */
package com.dradalia.talsaro.body.temperature.record;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Lambda */
public final class ViewModelAction implements Function0 {
    public final int id;
    public final BodyTemperatureRecordViewModel viewModel;

    public ViewModelAction(BodyTemperatureRecordViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return BodyTemperatureRecordViewModel$deleteAll$1.onSuccess(this.viewModel);
            case 1:
                {
                    BodyTemperatureRecordViewModel model = this.viewModel;
                    model.bluetoothConnection.setBlockedByUser(false);
                    model.setScanning(false);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The SDK level is read on each call, so the branch follows the device the
                    // code runs on.
                    int sdkInt = Build.VERSION.SDK_INT;
                    BodyTemperatureRecordViewModel model = this.viewModel;
                    // On API level 33 and above the screen is asked, via an event, to request
                    // permission first; below that Bluetooth is switched on and a device
                    // connection starts right away.
                    if (sdkInt >= 33) {
                        model.fireEvent(RequestBluetoothPermissionEvent.INSTANCE);
                    } else {
                        model.bluetoothConnection.turnOnBluetooth();
                        model.connectBluetoothDevice();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                this.viewModel.bluetoothConnection.setBlockedByUser(true);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.bluetoothConnection.setBlockedByUser(true);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.bluetoothConnection.setBlockedByUser(true);
                return Unit.INSTANCE;
            case 6:
                // Returns a String rather than Unit: the fixed prefix followed by the status's
                // string form, such as the prefix plus CONNECTED.
                return "BluetoothLe, changeBluetoothStatus(), current status:" + this.viewModel.bluetoothConnection.getStatus();
            case 7:
                {
                    BodyTemperatureRecordViewModel model = this.viewModel;
                    // The block is set before disconnect is called, so it is already in place
                    // while disconnecting.
                    model.bluetoothConnection.setBlockedByUser(true);
                    model.disconnect();
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    BodyTemperatureRecordViewModel model = this.viewModel;
                    model.bluetoothConnection.setBlockedByUser(true);
                    model.disconnect();
                    return Unit.INSTANCE;
                }
            default:
                {
                    BodyTemperatureRecordViewModel model = this.viewModel;
                    // While inactive nothing is posted, so this disconnection is not reported.
                    if (model.isActive) {
                        model.eventLiveData.postValue(BluetoothDisconnected.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
