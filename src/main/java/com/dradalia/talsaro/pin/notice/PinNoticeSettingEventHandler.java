/*
 * One Function1 class serves as two callbacks for the pin notice setting activity, chosen by the
 * variant passed at construction. Variant 0 takes a PinNoticeUiEvent and dispatches it by its
 * concrete type to a PinNoticeUiHelper call. Any other variant ignores its argument, sets
 * RESULT_OK and finishes the activity. Every path returns Unit.
 */
package com.dradalia.talsaro.pin.notice;

import android.app.Activity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PinNoticeSettingEventHandler implements Function1 {
    /**
     * 0 selects event dispatch; every other value finishes the activity with RESULT_OK.
     */
    public final int variant;
    public final PinNoticeSettingActivity activity;

    public PinNoticeSettingEventHandler(PinNoticeSettingActivity pinNoticeSettingActivity, int i) {
        this.variant = i;
        this.activity = pinNoticeSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PinNoticeSettingActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                // The cast assumes variant 0 receives only PinNoticeUiEvent values; any other
                // argument throws ClassCastException.
                PinNoticeUiEvent event = (PinNoticeUiEvent) obj;
                int stable = PinNoticeSettingActivity.$stable;
                if (event instanceof DatePicker) {
                    PinNoticeUiHelper.showPinNoticeEndDateDialog(activity, (DatePicker) event);
                } else if (event instanceof TimePicker) {
                    PinNoticeUiHelper.showPinNoticeEndTimeDialog(activity, (TimePicker) event);
                } else if (event instanceof Finish) {
                    PinNoticeUiHelper.finish(activity, (Finish) event);
                } else if (event instanceof Idle) {
                    PinNoticeUiHelper.showPinNoticeEndDateValidateToast(activity);
                } else if (event instanceof ConfirmError) {
                    PinNoticeUiHelper.handlingForEachErrorCode(activity, (ConfirmError) event);
                } else if (!(event instanceof Confirm)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    PinNoticeUiHelper.confirm((Confirm) event);
                }
                return unit;
            case 1:
                // Variant 1 and the default branch do the same thing: set the result to RESULT_OK, then
                // finish.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
            default:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return unit;
        }
    }
}
