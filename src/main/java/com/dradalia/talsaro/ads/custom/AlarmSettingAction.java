/*
 * A Function0 action bound to an alarm-setting layout, where the integer kind picks what invoking
 * it does, and it always returns Unit. Kind 0 drops focus, runs the layout's onClose callback and
 * then calls applyAlarmSetting with false. Any other kind calls applyAlarmSetting with true, but
 * only in one case.
 */
package com.dradalia.talsaro.ads.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlarmSettingAction implements Function0 {
    public final int kind;
    public final BenefitQuestionAlarmSettingLayout alarmSettingLayout;

    public AlarmSettingAction(BenefitQuestionAlarmSettingLayout layout, int kind) {
        this.kind = kind;
        this.alarmSettingLayout = layout;
    }

    @Override
    public final Object invoke() {
        int stable;
        BenefitQuestionAlarmSettingLayout layout = this.alarmSettingLayout;

        switch (this.kind) {
            case 0:
                // Drop focus and notify that the layout was closed
                stable = BenefitQuestionAlarmSettingLayout.$stable;

                layout.clearFocus();
                layout.setFocusableInTouchMode(false);
                layout.onClose.invoke();
                layout.applyAlarmSetting(false);
                break;
            default:
                // Re-apply the setting while the alarm switch is on
                stable = BenefitQuestionAlarmSettingLayout.$stable;

                // Example: an unregistered alarm with the switch checked applies the setting. A
                // registered alarm or an unchecked switch does nothing. isAlarmRegistered must
                // return a non-null Boolean, or the unboxing throws.
                if (!(Boolean) layout.isAlarmRegistered.invoke() && layout.binding.swAlarm.isChecked()) {
                    layout.applyAlarmSetting(true);
                }
                break;
        }

        return Unit.INSTANCE;
    }
}
