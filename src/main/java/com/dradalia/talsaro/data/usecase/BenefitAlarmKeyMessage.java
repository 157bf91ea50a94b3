/*
 * Produces log messages for benefit alarm steps on demand. The selector picks which step label
 * goes in front of the alarm's key, and the key is read from the alarm only when invoke runs.
 */
package com.dradalia.talsaro.data.usecase;

import app.model.BenefitAlarm;

import kotlin.jvm.functions.Function0;

import text.StringConcat;

public final class BenefitAlarmKeyMessage implements Function0 {
    public final int selector;
    public final BenefitAlarm self;

    public BenefitAlarmKeyMessage(BenefitAlarm benefitAlarm, int i) {
        this.selector = i;
        this.self = benefitAlarm;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 2 pick register-and-insert, delete-active and register-process. Any other
        // value, for example 3, yields the show-notification label.
        switch (this.selector) {
            case 0:
                return StringConcat.concat("[BenefitAlarmUseCase] registerAlarmAndInsert - alarmKey : ", this.self.getAlarmKey());
            case 1:
                return StringConcat.concat("[BenefitAlarmUseCase] deleteCurrentActiveAlarm - alarmKey : ", this.self.getAlarmKey());
            case 2:
                return StringConcat.concat("[BenefitAlarmUseCase] registerAlarmProcess - alarmKey : ", this.self.getAlarmKey());
            default:
                return StringConcat.concat("[BenefitAlarmUseCase] showNotification - alarmKey : ", this.self.getAlarmKey());
        }
    }
}
