/*
 * Lazy log text for a boolean outcome, with one class serving four call sites selected by kind.
 * Kinds 0 and 1 delegate to the file and image upload finish messages. Kind 2 describes the ending
 * popup background preload result, and any other kind describes the channel check.
 */
package com.dradalia.talsaro.data.usecase;

import kotlin.jvm.functions.Function0;

public final class BooleanLogAction implements Function0 {
    public final int kind;
    public final boolean result;

    public BooleanLogAction(boolean z, int i) {
        this.kind = i;
        this.result = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        boolean z = this.result;
        switch (i) {
            case 0:
                return KageUseCase$uploadFile$1.finishFileMessage(z);
            case 1:
                return KageUseCase$uploadImage$2.finishImageMessage(z);
            case 2:
                return "[popup][ending] bgImage preload end, result=" + z;
            default:
                return "[BenefitAlarmUseCase] isChannelTurnedOn - " + z;
        }
    }
}
