/*
 * Turns UI events collected from a flow into actions on NotifyAbsenceToParentsActivity. Diff
 * results are applied to the kid list adapter. Class selection and time picker events open their
 * dialogs. The operating days event launches NotifyAbsenceOperatingDaysSettingActivity through the
 * activity's result launcher. Each emission completes at once with Unit.
 */
package com.dradalia.talsaro.autoattd.absent;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingActivity;
import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotifyAbsenceUiEventCollector implements FlowCollector {

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The untyped FlowCollector entry point casts to StableConstants, so a value of any other
        // type throws ClassCastException.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants value, Continuation<? super Unit> $completion) {
        boolean dispatchUpdates = value instanceof DispatchUpdates;
        NotifyAbsenceToParentsActivity activity = this.activity;
        if (dispatchUpdates) {
            RecyclerView recyclerView = activity.getBinding().NotifyAbsenceKidRecyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // If the RecyclerView has no adapter, or an adapter of another type, the diff result
            // is dropped and the list is not updated.
            NotifyAbsenceAdapter notifyAbsenceAdapter = null;
            if (adapter instanceof NotifyAbsenceAdapter) {
                notifyAbsenceAdapter = (NotifyAbsenceAdapter) adapter;
            }
            if (notifyAbsenceAdapter != null) {
                ((DispatchUpdates) value).getDiffResult().dispatchUpdatesTo(notifyAbsenceAdapter);
            }
        } else if (value instanceof ShowSelectClassBottomSheetDialog) {
            ShowSelectClassBottomSheetDialog dialogEvent = (ShowSelectClassBottomSheetDialog) value;
            activity.showSelectClassBottomSheetDialog(dialogEvent.getClassModels(), dialogEvent.getCurrentClass());
        } else if (value instanceof OpenOperatingDaysSettingEvent) {
            Intent intent = new Intent(this.activity, NotifyAbsenceOperatingDaysSettingActivity.class);
            // Launching through resultLauncher instead of startActivity lets the activity receive
            // the result when the settings screen returns.
            activity.resultLauncher.launch(intent);
        } else if (value instanceof ShowTimePickerDialog) {
            ShowTimePickerDialog timePickerEvent = (ShowTimePickerDialog) value;
            activity.showAbsentTimePickerDialog(timePickerEvent.getAbsentTimeCal(), timePickerEvent.getOnConfirm());
        }
        return Unit.INSTANCE;
    }

    public final NotifyAbsenceToParentsActivity activity;

    public NotifyAbsenceUiEventCollector(NotifyAbsenceToParentsActivity notifyAbsenceToParentsActivity) {
        this.activity = notifyAbsenceToParentsActivity;
    }
}
