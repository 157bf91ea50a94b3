/*
 * Flow collector that turns each event emitted for the consultation settings screen into a call on
 * the activity, choosing the action by the event's runtime type. Matching uses instanceof, so any
 * instance of an event class works, not only its INSTANCE. A value of a type not listed here is
 * ignored.
 */
package com.dradalia.talsaro.datacall.consultation;

import android.widget.TextView;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ConsultationSettingEventCollector implements FlowCollector<StableConstants> {

    public final ConsultationSettingActivity activity;

    public ConsultationSettingEventCollector(ConsultationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(StableConstants value, Continuation<? super Unit> continuation) {
        if (value instanceof ConsultationBackPressedEvent) {
            activity.onBackPressed();
        } else if (value instanceof LoadingProgressUi) {
            activity.loadingProgress((LoadingProgressUi) value);
        } else if (value instanceof SelectConsultationTeacherUi) {
            activity.showConsultationTeacherDialog((SelectConsultationTeacherUi) value);
        } else if (value instanceof ConsultationTeacherDialogDismissEvent) {
            activity.dissmissConsultationTeacherDialog();
        } else if (value instanceof UiUpdateConsultationInfo) {
            activity.uiUpdate(((UiUpdateConsultationInfo) value).getData());
        } else if (value instanceof SelectDayUi) {
            TextView typeToDayView;
            typeToDayView = activity.getTypeToDayView(((SelectDayUi) value).getType());
            // Flips the day's style: isSelected() ^ true is the negation, so a selected view gets
            // setDayStyle(view, false) and an unselected one gets true.
            activity.setDayStyle(typeToDayView, typeToDayView.isSelected() ^ true);
        } else if (value instanceof ConsultationDefaultContentsEvent) {
            activity.getBinding().etConsultInfo.setText(StringResourceIds.consultation_consult_default_contents);
        } else if (value instanceof EmergencyContactUi) {
            activity.bindEmergencyContact(((EmergencyContactUi) value).getData());
        }


        // Every branch runs synchronously, and Unit is returned without suspending.
        return Unit.INSTANCE;
    }
}
