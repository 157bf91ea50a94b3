/*
 * Builds one of three log messages from two strings, with the selector choosing the template, so
 * the text is assembled only when the logger invokes it.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

public final class BenefitAlarmInfoMessage implements Function0 {
    public final int selector;
    public final String self;
    public final String value;

    public BenefitAlarmInfoMessage(String self, String value, int selector) {
        this.self = self;
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives the validate-and-show message and 1 the missing-Room-alarm message. Any
        // other value, such as 2, falls through to the font version and file path text.
        switch (this.selector) {
            case 0:
                return "[BenefitAlarmUseCase] validateAndShowNotification - userId : " + this.self + ", alarmKey : " + this.value;
            case 1:
                return "Alarm Failed, can not find alarm model in Room - userId : " + this.self + ", alarmKey : " + this.value;
            default:
                return "font version:" + this.self + ", filePath:" + this.value;
        }
    }
}
