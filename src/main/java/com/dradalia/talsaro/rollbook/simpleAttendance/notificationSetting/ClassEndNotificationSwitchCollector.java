/*
 * Mirrors each boolean that a flow emits onto the class-end notification switch in the fragment's
 * binding, so the switch shows the most recently collected value.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClassEndNotificationSwitchCollector implements FlowCollector {
    public final SimpleAttdNotificationSettingFragment fragment;

    public ClassEndNotificationSwitchCollector(SimpleAttdNotificationSettingFragment simpleAttdNotificationSettingFragment) {
        this.fragment = simpleAttdNotificationSettingFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // The generic bridge unboxes the emitted value, so a null or non-Boolean emission throws
        // here instead of reaching the switch.
        return emit(((Boolean) obj).booleanValue(), (Continuation<? super Unit>) continuation);
    }

    public final Object emit(boolean z, Continuation<? super Unit> continuation) {
        // setChecked runs on every emission, repeats included.
        this.fragment.getBinding().includedClassEndNotificationSetting.switchMenu.setChecked(z);
        return Unit.INSTANCE;
    }
}
