/*
 * Collects events for the operating days setting screen and finishes its activity when a
 * FinishOperatingDaysSettingEvent arrives. Every other event is ignored, and each emission returns
 * Unit without suspending.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays;

import com.dradalia.talsaro.presentation.core.StableConstants;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotifyAbsenceOperatingDaysEventCollector implements FlowCollector {

    @Override
    public Object emit(Object event, Continuation continuation) {
        // The untyped entry point casts to StableConstants, so a value of any other type throws
        // ClassCastException.
        return emit((StableConstants) event, continuation);
    }

    public final Object emit(StableConstants event, Continuation<? super Unit> $completion) {
        if (event instanceof FinishOperatingDaysSettingEvent) {
            activity.finishActivity();
        }
        return Unit.INSTANCE;
    }

    public final NotifyAbsenceOperatingDaysSettingActivity activity;

    public NotifyAbsenceOperatingDaysEventCollector(NotifyAbsenceOperatingDaysSettingActivity notifyAbsenceOperatingDaysSettingActivity) {
        this.activity = notifyAbsenceOperatingDaysSettingActivity;
    }
}
