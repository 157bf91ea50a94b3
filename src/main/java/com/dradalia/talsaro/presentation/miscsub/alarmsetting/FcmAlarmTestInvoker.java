package com.dradalia.talsaro.presentation.miscsub.alarmsetting;

import kotlin.jvm.functions.Function0;

// Delegates to the body of the lambda created inside AppPushProblemViewModel.fcmAlarmTest.
public final class FcmAlarmTestInvoker implements Function0 {
    @Override
    public final Object invoke() {
        // Every call runs the lambda body again, so nothing is cached between calls.
        return AppPushProblemViewModel$fcmAlarmTest$1$1.provideValue();
    }
}
