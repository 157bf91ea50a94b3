package com.dradalia.talsaro.body.temperature.detail;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each screen event from the view model flow to the matching activity action.
 */
public final class ViewEventCollector implements FlowCollector {
    public final BodyTemperatureDetailRecordActivity activity;

    public ViewEventCollector(BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity) {
        activity = bodyTemperatureDetailRecordActivity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Non-StableConstants values fail the cast here.
        return emit((StableConstants) value, continuation);
    }

    /**
     * Checks run in order and the first matching type wins; unknown event types are silently
     * ignored.
     */
    public final Object emit(StableConstants bodyTemperatureDetailRecordEvent, Continuation<? super Unit> continuation) {
        BodyTemperatureDetailRecordActivity sALDataSetRenderer = activity;
        if (bodyTemperatureDetailRecordEvent instanceof ModeChanged) {
            BodyTemperatureDetailRecordActivity._access$changeMode(sALDataSetRenderer, (ModeChanged) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof DatePicker) {
            BodyTemperatureDetailRecordActivity._access$showDatePickerOrClose(sALDataSetRenderer, (DatePicker) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof DateUpdating) {
            BodyTemperatureDetailRecordActivity._access$changeDate(sALDataSetRenderer, (DateUpdating) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof Selection2) {
            BodyTemperatureDetailRecordActivity._access$selectAllTo(sALDataSetRenderer, (Selection2) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof BeforeTurnOnBluetooth) {
            BodyTemperatureDetailRecordActivity._access$showTurnOnBluetoothDialog(sALDataSetRenderer, (BeforeTurnOnBluetooth) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof BeforeConnectToDisconnect) {
            BodyTemperatureDetailRecordActivity._access$showConnectToDisconnectDialog(sALDataSetRenderer, (BeforeConnectToDisconnect) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof BeforeSearchingToDisconnect) {
            BodyTemperatureDetailRecordActivity._access$showSearchingToDisconnectDialog(sALDataSetRenderer, (BeforeSearchingToDisconnect) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof BeforeDeleting) {
            BodyTemperatureDetailRecordActivity._access$showDeletingDialog(sALDataSetRenderer, (BeforeDeleting) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof ShowBodyTemperatureInputEvent) {
            BodyTemperatureDetailRecordActivity._access$showBodyTemperatureInputActivity(sALDataSetRenderer);
        } else if (bodyTemperatureDetailRecordEvent instanceof ConnectableThermometer) {
            BodyTemperatureDetailRecordActivity._access$showConnectableThermometer(sALDataSetRenderer, (ConnectableThermometer) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof RequestBluetoothEnableEvent) {
            BodyTemperatureDetailRecordActivity._access$requestTurningOnBluetooth(sALDataSetRenderer);
        }

        return Unit.INSTANCE;
    }
}
