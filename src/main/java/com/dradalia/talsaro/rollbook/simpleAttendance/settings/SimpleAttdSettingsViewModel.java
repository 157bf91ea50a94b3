/*
 * View model for the settings screen that exposes the class name as a state flow and turns each
 * navigation request into a singleton event handed to fireEvent.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.settings;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SimpleAttdSettingsViewModel extends BaseViewModel {
    public static final int $stable = 8;

    /**
     * Starts as an empty string until a value is assigned; the getter returns this same mutable
     * flow.
     */
    public final MutableStateFlow<String> sfClassName = StateFlowKt.MutableStateFlow("");

    public final MutableStateFlow<String> getSfClassName() {
        return this.sfClassName;
    }

    public final void goToKeypadSetting() {
        fireEvent(KeypadSettingEvent.INSTANCE);
    }

    public final void goToNotificationSetting() {
        fireEvent(NotificationSettingEvent.INSTANCE);
    }

    public final void goToRollbookSetting() {
        fireEvent(RollbookSettingEvent.INSTANCE);
    }
}
