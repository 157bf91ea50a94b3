package com.dradalia.talsaro.datacall.consultation;

import android.widget.TextView;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each emitted UI event to the matching action on the settings activity.
 */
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
            ConsultationSettingActivity._access$loadingProgress(activity, (LoadingProgressUi) value);
        } else if (value instanceof SelectConsultationTeacherUi) {
            ConsultationSettingActivity._access$showConsultationTeacherDialog(activity, (SelectConsultationTeacherUi) value);
        } else if (value instanceof ConsultationTeacherDialogDismissEvent) {
            ConsultationSettingActivity._access$dissmissConsultationTeacherDialog(activity);
        } else if (value instanceof UiUpdateConsultationInfo) {
            ConsultationSettingActivity._access$uiUpdate(activity, ((UiUpdateConsultationInfo) value).getData());
        } else if (value instanceof SelectDayUi) {
            TextView typeToDayView;
            typeToDayView = ConsultationSettingActivity._access$getTypeToDayView(activity, ((SelectDayUi) value).getType());
            // Toggles the day: a selected day becomes unselected and the reverse.
            activity.setDayStyle(typeToDayView, typeToDayView.isSelected() ^ true);
        } else if (value instanceof ConsultationDefaultContentsEvent) {
            ConsultationSettingActivity.access$getBinding(activity).etConsultInfo.setText(StringResourceIds.consultation_consult_default_contents);
        } else if (value instanceof EmergencyContactUi) {
            // Events of any type not listed here are ignored and still return Unit.
            activity.bindEmergencyContact(((EmergencyContactUi) value).getData());
        }


        return Unit.INSTANCE;
    }
}
