/*
 * Flow collector that sends each event emitted by the view model to the matching method on the
 * record activity. The untyped emit casts the value to StableConstants and delegates to the typed
 * emit. The typed emit tests the event's class in a fixed order and calls at most one handler.
 * Handlers run directly inside emit, and Unit is returned without suspending.
 */
package com.dradalia.talsaro.body.temperature.detail;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewEventCollector implements FlowCollector {
    public final BodyTemperatureDetailRecordActivity activity;

    public ViewEventCollector(BodyTemperatureDetailRecordActivity bodyTemperatureDetailRecordActivity) {
        activity = bodyTemperatureDetailRecordActivity;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not a StableConstants throws ClassCastException here instead of being
        // ignored.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants bodyTemperatureDetailRecordEvent, Continuation<? super Unit> continuation) {
        BodyTemperatureDetailRecordActivity sALDataSetRenderer = activity;
        // The tests are checked in order and only the first match runs, so an event that is an
        // instance of two tested types goes to the earlier handler.
        if (bodyTemperatureDetailRecordEvent instanceof ModeChanged) {
            sALDataSetRenderer.changeMode((ModeChanged) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof DatePicker) {
            sALDataSetRenderer.showDatePickerOrClose((DatePicker) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof DateUpdating) {
            sALDataSetRenderer.changeDate((DateUpdating) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof Selection2) {
            sALDataSetRenderer.selectAllTo((Selection2) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof BeforeTurnOnBluetooth) {
            sALDataSetRenderer.showTurnOnBluetoothDialog((BeforeTurnOnBluetooth) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof BeforeConnectToDisconnect) {
            sALDataSetRenderer.showConnectToDisconnectDialog((BeforeConnectToDisconnect) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof BeforeSearchingToDisconnect) {
            sALDataSetRenderer.showSearchingToDisconnectDialog((BeforeSearchingToDisconnect) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof BeforeDeleting) {
            sALDataSetRenderer.showDeletingDialog((BeforeDeleting) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof ShowBodyTemperatureInputEvent) {
            // The singleton events carry no data and trigger calls with no arguments.
            sALDataSetRenderer.showBodyTemperatureInputActivity();
        } else if (bodyTemperatureDetailRecordEvent instanceof ConnectableThermometer) {
            sALDataSetRenderer.showConnectableThermometer((ConnectableThermometer) bodyTemperatureDetailRecordEvent);
        } else if (bodyTemperatureDetailRecordEvent instanceof RequestBluetoothEnableEvent) {
            sALDataSetRenderer.requestTurningOnBluetooth();
        }

        // Unrecognised events fall through without effect and still complete the emit.
        return Unit.INSTANCE;
    }
}
