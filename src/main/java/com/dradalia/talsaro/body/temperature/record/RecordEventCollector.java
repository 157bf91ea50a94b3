package com.dradalia.talsaro.body.temperature.record;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.dradalia.talsaro.presentation.core.StableConstants;

/**
 * Routes one-shot screen events from the view model to activity actions.
 */
public final class RecordEventCollector implements FlowCollector {
    public final BodyTemperatureRecordActivity activity;

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((StableConstants) value, continuation);
    }

    /**
     * Events of any type not listed here are ignored and still complete with Unit.
     */
    public final Object emit(StableConstants event, Continuation<? super Unit> continuation) {
        if (event instanceof DeleteAllDialogEvent) {
            BodyTemperatureRecordActivity.access$showDeleteAllDialog(this.activity, (DeleteAllDialogEvent) event);
        } else if (event instanceof DatePickerEvent) {
            BodyTemperatureRecordActivity.access$showDatePickerOrClose(this.activity, (DatePickerEvent) event);
        } else if (event instanceof ChangeDateEvent) {
            BodyTemperatureRecordActivity.access$changeDate(this.activity, (ChangeDateEvent) event);
        } else if (event instanceof ShowClassSheetEvent) {
            BodyTemperatureRecordActivity.access$showClassBottomSheetDialog(this.activity, (ShowClassSheetEvent) event, this.activity.getViewModel());
        } else if (event instanceof ChildrenSelectedEvent) {
            // A children selection closes the class sheet that ShowClassSheetEvent opened.
            BodyTemperatureRecordActivity.access$dismissClassBottomSheetDialog(this.activity);
        } else if (event instanceof RoundCountOpening) {
            BodyTemperatureRecordActivity.access$showRoundCountBottomSheetDialog(this.activity, (RoundCountOpening) event, this.activity.getViewModel());
        } else if (event instanceof ScanningEvent) {
            // A scanning event closes the round count sheet.
            BodyTemperatureRecordActivity.access$dismissRoundCountBottomSheetDialog(this.activity);
        } else if (event instanceof TurnOnBluetoothEvent) {
            BodyTemperatureRecordActivity.access$showTurnOnBluetoothDialog(this.activity, (TurnOnBluetoothEvent) event);
        } else if (event instanceof ConnectToDisconnectEvent) {
            BodyTemperatureRecordActivity.access$showConnectToDisconnectDialog(this.activity, (ConnectToDisconnectEvent) event);
        } else if (event instanceof SearchingToDisconnectEvent) {
            BodyTemperatureRecordActivity.access$showSearchingToDisconnectDialog(this.activity, (SearchingToDisconnectEvent) event);
        } else if (event instanceof ShowDetailRecordEvent) {
            BodyTemperatureRecordActivity.access$showBodyTemperatureDetailRecord(this.activity);
        } else if (event instanceof ShowInputAction) {
            BodyTemperatureRecordActivity.access$showBodyTemperatureInputActivity(this.activity);
        } else if (event instanceof TeacherHeaderEvent) {
            this.activity.handleTeacherHeader();
        } else if (event instanceof RequestBluetoothEvent) {
            BodyTemperatureRecordActivity.access$requestTurningOnBluetooth(this.activity);
        }
        return Unit.INSTANCE;
    }

    public RecordEventCollector(BodyTemperatureRecordActivity activity) {
        this.activity = activity;
    }
}
