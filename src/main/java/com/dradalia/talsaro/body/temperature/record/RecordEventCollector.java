/*
 * Collects one-shot UI events from a Kotlin flow and turns each into a call on
 * BodyTemperatureRecordActivity, such as opening or closing dialogs and bottom sheets or moving to
 * other screens. Each listed event type maps to one activity method, and events of any other type
 * are ignored. Every emission returns Unit straight away, so collection never suspends here.
 */
package com.dradalia.talsaro.body.temperature.record;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RecordEventCollector implements FlowCollector {
    public final BodyTemperatureRecordActivity activity;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Bridges the untyped FlowCollector signature; a value that is not a StableConstants fails
        // this cast with a ClassCastException.
        return emit((StableConstants) value, continuation);
    }

    /**
     * The checks run in order and stop at the first match, so an event that matched two listed
     * types would reach only the earlier branch.
     */
    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        if (event instanceof DeleteAllDialogEvent) {
            this.activity.showDeleteAllDialog((DeleteAllDialogEvent) event);
        } else if (event instanceof DatePickerEvent) {
            this.activity.showDatePickerOrClose((DatePickerEvent) event);
        } else if (event instanceof ChangeDateEvent) {
            this.activity.changeDate((ChangeDateEvent) event);
        } else if (event instanceof ShowClassSheetEvent) {
            // Both sheet-opening branches pass the activity's current view model along with the
            // event.
            this.activity.showClassBottomSheetDialog((ShowClassSheetEvent) event, this.activity.getViewModel());
        } else if (event instanceof ChildrenSelectedEvent) {
            // A children-selected event closes the class sheet instead of opening anything; in the
            // same way, a scanning event closes the round-count sheet.
            this.activity.dismissClassBottomSheetDialog();
        } else if (event instanceof RoundCountOpening) {
            this.activity.showRoundCountBottomSheetDialog((RoundCountOpening) event, this.activity.getViewModel());
        } else if (event instanceof ScanningEvent) {
            this.activity.dismissRoundCountBottomSheetDialog();
        } else if (event instanceof TurnOnBluetoothEvent) {
            this.activity.showTurnOnBluetoothDialog((TurnOnBluetoothEvent) event);
        } else if (event instanceof ConnectToDisconnectEvent) {
            this.activity.showConnectToDisconnectDialog((ConnectToDisconnectEvent) event);
        } else if (event instanceof SearchingToDisconnectEvent) {
            this.activity.showSearchingToDisconnectDialog((SearchingToDisconnectEvent) event);
        } else if (event instanceof ShowDetailRecordEvent) {
            // These last four events pass no data on to the activity; only their type matters.
            this.activity.showBodyTemperatureDetailRecord();
        } else if (event instanceof ShowInputAction) {
            this.activity.showBodyTemperatureInputActivity();
        } else if (event instanceof TeacherHeaderEvent) {
            this.activity.handleTeacherHeader();
        } else if (event instanceof RequestBluetoothEvent) {
            this.activity.requestTurningOnBluetooth();
        }
        return Unit.INSTANCE;
    }

    public RecordEventCollector(BodyTemperatureRecordActivity activity) {
        this.activity = activity;
    }
}
