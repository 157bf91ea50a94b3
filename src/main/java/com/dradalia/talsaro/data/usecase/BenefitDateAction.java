/*
 * Lazy label supplier holding a Date and a kind selector. Kind 0 builds the mission end time
 * label, and every other kind builds the server time label, both through
 * AdBenefitUseCaseImpl$getBenefit$3.
 */
package com.dradalia.talsaro.data.usecase;

import java.util.Date;

import kotlin.jvm.functions.Function0;

public final class BenefitDateAction implements Function0 {
    public final int kind;
    public final Date vDate;

    public BenefitDateAction(Date date, int i) {
        this.kind = i;
        this.vDate = date;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AdBenefitUseCaseImpl$getBenefit$3.missionEndTimeLabel(this.vDate);
            default:
                return AdBenefitUseCaseImpl$getBenefit$3.serverTimeLabel(this.vDate);
        }
    }
}
