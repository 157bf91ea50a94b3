/*
 * Triggers a haptic vibration on an EditablePreviewActivity when invoked, using the activity's
 * haptic service.
 */
package com.dradalia.talsaro.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditablePreviewVibrator implements Function0 {
    public final int id;
    public final EditablePreviewActivity activity;

    public EditablePreviewVibrator(EditablePreviewActivity editablePreviewActivity, int i) {
        this.id = i;
        this.activity = editablePreviewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EditablePreviewActivity activity = this.activity;
        // Both branches make the same vibrate(30L) call, so the id does not change the outcome,
        // and each returns Unit.INSTANCE.
        switch (this.id) {
            case 0:
                activity.getHapticService().vibrate(30L);
                return Unit.INSTANCE;
            default:
                activity.getHapticService().vibrate(30L);
                return Unit.INSTANCE;
        }
    }
}
