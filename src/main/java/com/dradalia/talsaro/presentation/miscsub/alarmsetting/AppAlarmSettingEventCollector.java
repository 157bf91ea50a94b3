/*
 * Reacts to each event collected from a flow by calling the matching update or navigation method
 * on the held fragment. The generic emit casts the value and hands it to the typed overload. That
 * overload tests the event type in a fixed order and returns Unit at once, so collection never
 * waits on it.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import com.dradalia.talsaro.presentation.core.StableConstants;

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
        // A value that is not a StableConstants throws ClassCastException here.
        return emit((StableConstants) value, continuation);
    }

    public final Object emit(StableConstants it, Continuation<? super Unit> continuation) {
        AppAlarmSettingFragment fragment = this.fragment;
        // Events ending in On, Off or Visible pass their enabled flag straight to a UI updater,
        // while Show events only start navigation. Any type not listed falls through with no
        // effect.
        if (it instanceof PushOn) {
            fragment.updateUIPushOn(((PushOn) it).getEnabled());
        } else if (it instanceof ShowPushProblemEvent) {
            fragment.goPushTest();
        } else if (it instanceof ReminderVisible) {
            fragment.updateUIReminder(((ReminderVisible) it).getEnabled());
        } else if (it instanceof ShowReminderSettingEvent) {
            fragment.goReminderSetting();
        } else if (it instanceof InitNotificationSettingEvent) {
            fragment.initNotificationSetting();
        } else if (it instanceof SoundOn) {
            fragment.updateUISoundOn(((SoundOn) it).getEnabled());
        } else if (it instanceof ShowSoundSettingEvent) {
            fragment.goSoundSetting();
        } else if (it instanceof VibrateOn) {
            fragment.updateUIVibrateOn(((VibrateOn) it).getEnabled());
        } else if (it instanceof ShowVibrationSettingEvent) {
            fragment.goVibrateSetting();
        } else if (it instanceof NoticeCommentOff) {
            fragment.updateUINoticeCommentOff(((NoticeCommentOff) it).getEnabled());
        } else if (it instanceof NightOff) {
            fragment.updateUINightOff(((NightOff) it).getEnabled());
        } else if (it instanceof NightOffTime) {
            NightOffTime nightOffTime = (NightOffTime) it;
            // Both the start time and the end time go to the fragment in a single call, so it can
            // update the two together.
            fragment.updateUINightOffTime(nightOffTime.getStartTime(), nightOffTime.getEndTime());
        } else if (it instanceof StringTimePicker) {
            // Both pickers go through showTimePicker. The fragment's START_TIME or END_TIME value
            // tells it which end of the range the picked time belongs to.
            fragment.showTimePicker(fragment.getSTART_TIME(),
                    ((StringTimePicker) it).getTime());
        } else if (it instanceof EndTimePicker) {
            fragment.showTimePicker(fragment.getEND_TIME(), ((EndTimePicker) it).getTime());
        }
        return Unit.INSTANCE;
    }
}
