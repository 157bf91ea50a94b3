/*
 * Two-argument callback that turns Bluetooth events into view-model updates, with kind choosing
 * the behaviour. Kind 0 takes a device name and a notify flag. When status display is enabled and
 * not suppressed, it posts a Connected status and, if asked, an alert and a vibration. Any other
 * kind takes a Bluetooth.Status and a flag, maps the status to a case number through
 * ModeAndBluetoothStatusMappings, and updates the view model's connection state.
 */
package com.dradalia.talsaro.body.temperature.detail;

import com.talsaro.domain.model.bodytemp.Bluetooth;
import com.dradalia.talsaro.DrawableResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.CustomAlertData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BluetoothStateHandler implements Function2 {
    /**
     * 0 selects the connected-device handler; any other value selects the status handler.
     */
    public final int kind;

    public final BodyTemperatureDetailRecordViewModel viewModel;

    public BluetoothStateHandler(BodyTemperatureDetailRecordViewModel this_handleConnectionState, int kind) {
        this.kind = kind;
        viewModel = this_handleConnectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean notifyUser;
        switch (this.kind) {
            case 0:
                String string = (String) obj;
                notifyUser = (Boolean) obj2;
                BodyTemperatureDetailRecordViewModel bodyTemperatureDetailRecordViewModel = viewModel;
                // Both flags must allow it: if status is suppressed or disabled, no status, alert
                // or vibration is produced.
                if (!bodyTemperatureDetailRecordViewModel.suppressStatus && bodyTemperatureDetailRecordViewModel.statusEnabled) {
                    bodyTemperatureDetailRecordViewModel.bluetoothStatus.postValue(new Connected(string));
                    if (notifyUser) {
                        // The alert carries the connected device name as its argument, next to the
                        // connected message and toast icon.
                        bodyTemperatureDetailRecordViewModel.alertMessage.postValue(new CustomAlertData(
                                    StringResourceIds.on_bluetooth_connected,
                                    string,
                                    DrawableResourceIds.vic_toast_alert,
                                    0,
                                    null,
                                    0,
                                    56,
                                    null
                                )
                        );
                        bodyTemperatureDetailRecordViewModel.vibrator.vibrate(100L);
                    }
                }
                break;
            default:
                Bluetooth.Status bluetoothEventState = (Bluetooth.Status) obj;
                boolean isRecord = (Boolean) obj2;
                // A null status maps to -1 and reaches the default branch instead of throwing on
                // ordinal(); for example CONNECTED maps to 2.
                int caseIndex = bluetoothEventState == null
                        ? -1
                        : ModeAndBluetoothStatusMappings.$EnumSwitchMapping$1[bluetoothEventState.ordinal()];
                BodyTemperatureDetailRecordViewModel recordViewModel = viewModel;
                switch (caseIndex) {
                    case 1:
                    case 3:
                    case 5:
                    case 6:
                        // Started, disconnected, scan-failed and stopped statuses all force the
                        // connection state to false, whatever the flag says.
                        recordViewModel.updateConnectionState(false);
                        break;
                    case 2:
                    case 4:
                        // Connected and received statuses pass the flag through, so the state is
                        // true only when the flag is true.
                        recordViewModel.updateConnectionState(isRecord);
                        break;
                    default:
                        break;
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
