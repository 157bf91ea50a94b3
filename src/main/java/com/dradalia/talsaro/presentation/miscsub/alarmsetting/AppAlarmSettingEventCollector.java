package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.presentation.core.UiEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Routes each event emitted for the alarm setting screen to the matching fragment action.
public final class AppAlarmSettingEventCollector implements FlowCollector {
    public final AppAlarmSettingFragment fragment;

    public AppAlarmSettingEventCollector(AppAlarmSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((UiEvent) value, continuation);
    }

    public final Object emit(UiEvent it, Continuation<? super Unit> continuation) {
        AppAlarmSettingFragment fragment = this.fragment;
        if (it instanceof PushOnState) {
            AppAlarmSettingFragment._access$updateUIPushOn(fragment, ((PushOnState) it).getEnabled());
        } else if (it instanceof ShowPushProblemEvent) {
            AppAlarmSettingFragment._access$goPushTest(fragment);
        } else if (it instanceof ReminderVisibleState) {
            AppAlarmSettingFragment._access$updateUIReminder(fragment, ((ReminderVisibleState) it).getEnabled());
        } else if (it instanceof ShowReminderSettingEvent) {
            AppAlarmSettingFragment._access$goReminderSetting(fragment);
        } else if (it instanceof InitNotificationSettingEvent) {
            AppAlarmSettingFragment._access$initNotificationSetting(fragment);
        } else if (it instanceof SoundOnState) {
            AppAlarmSettingFragment._access$updateUISoundOn(fragment, ((SoundOnState) it).getEnabled());
        } else if (it instanceof ShowSoundSettingEvent) {
            AppAlarmSettingFragment._access$goSoundSetting(fragment);
        } else if (it instanceof VibrateOnState) {
            AppAlarmSettingFragment._access$updateUIVibrateOn(fragment, ((VibrateOnState) it).getEnabled());
        } else if (it instanceof ShowVibrationSettingEvent) {
            AppAlarmSettingFragment._access$goVibrateSetting(fragment);
        } else if (it instanceof NoticeCommentOffState) {
            AppAlarmSettingFragment._access$updateUINoticeCommentOff(fragment, ((NoticeCommentOffState) it).getEnabled());
        } else if (it instanceof NightOff) {
            AppAlarmSettingFragment._access$updateUINightOff(fragment, ((NightOff) it).getEnabled());
        } else if (it instanceof NightOffTime) {
            NightOffTime nightOffTime = (NightOffTime) it;
            AppAlarmSettingFragment._access$updateUINightOffTime(fragment, nightOffTime.getStartTime(), nightOffTime.getEndTime());
        } else if (it instanceof TimePickerState) {
            // Start and end pickers share one method and differ only in the field passed as the
            // first argument.
            AppAlarmSettingFragment._access$showTimePicker(fragment, AppAlarmSettingFragment.access$getSTART_TIME$p(fragment),
                    ((TimePickerState) it).getTime());
        } else if (it instanceof EndTimePicker) {
            AppAlarmSettingFragment._access$showTimePicker(fragment, fragment.END_TIME, ((EndTimePicker) it).getTime());
        }
        // Always returns Unit, so the flow carries on collecting after each event.
        return Unit.INSTANCE;
    }
}
