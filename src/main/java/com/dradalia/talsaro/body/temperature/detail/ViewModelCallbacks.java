/*
 * One-argument callback for the view model, with kind choosing the action. Kinds 0 and 1 forward a
 * loaded list or an error message to the load handlers. Kind 2 reports a lost Bluetooth
 * connection, and any other kind reports that Bluetooth is not supported.
 */
package com.dradalia.talsaro.body.temperature.detail;

import com.dradalia.talsaro.DrawableResourceIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.CustomAlertData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelCallbacks implements Function1 {

    public final int kind;

    public final BodyTemperatureDetailRecordViewModel viewModel;

    public ViewModelCallbacks(BodyTemperatureDetailRecordViewModel this_load$receiver, int kind) {
        this.kind = kind;
        viewModel = this_load$receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean notifyUser;
        boolean notifyUser2;
        switch (this.kind) {
            case 0:
                // The load handler's own return value becomes the callback result, not Unit.
                return BodyTemperatureDetailRecordViewModel$load$1.handleLoadSuccess(viewModel, (List) obj);
            case 1:
                return BodyTemperatureDetailRecordViewModel$load$1.handleLoadError(viewModel, (String) obj);
            case 2:
                notifyUser = (Boolean) obj;
                BodyTemperatureDetailRecordViewModel bodyTemperatureDetailRecordViewModel = viewModel;
                // Searching is posted only when status is enabled and not suppressed; a true flag
                // then adds a disconnected alert and a vibration.
                if (!bodyTemperatureDetailRecordViewModel.suppressStatus && bodyTemperatureDetailRecordViewModel.statusEnabled) {
                    bodyTemperatureDetailRecordViewModel.bluetoothStatus.postValue(Searching.INSTANCE);
                    if (notifyUser) {
                        bodyTemperatureDetailRecordViewModel.alertMessage.postValue(new CustomAlertData(
                                StringResourceIds.on_bluetooth_disconnected,
                                null,
                                -1,
                                DrawableResourceIds.vic_toast_alert,
                                null,
                                0,
                                48,
                                null
                            )
                        );
                        bodyTemperatureDetailRecordViewModel.vibrator.vibrate(100L);
                    }
                }
                break;
            default:
                notifyUser2 = (Boolean) obj;
                BodyTemperatureDetailRecordViewModel bodyTemperatureDetailRecordViewModel2 = viewModel;
                // The not-supported path checks only statusEnabled, ignoring suppressStatus; a
                // true flag vibrates but posts no alert.
                if (bodyTemperatureDetailRecordViewModel2.statusEnabled) {
                    bodyTemperatureDetailRecordViewModel2.bluetoothStatus.postValue(NotSupported.INSTANCE);
                    if (notifyUser2) {
                        bodyTemperatureDetailRecordViewModel2.vibrator.vibrate(100L);
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
