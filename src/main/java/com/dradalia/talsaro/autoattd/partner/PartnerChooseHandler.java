/*
 * Click callback for a partner list item that hands the chosen partner to the activity's ViewModel
 * and returns Unit. The index is unboxed, but the result does not depend on it.
 */
package com.dradalia.talsaro.autoattd.partner;

import com.talsaro.data.model.attendance.electronic.Partner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartnerChooseHandler implements Function2<Integer, Partner, Unit> {
    public final AttdSettingPartnerActivity activity;

    public PartnerChooseHandler(AttdSettingPartnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Integer index, Partner item) {
        int intValue = index.intValue();
        Partner partner = item;
        // Choice handling lives in the ViewModel; this handler only forwards the partner.
        this.activity.getViewModel().onChooseItem(partner);
        return Unit.INSTANCE;
    }
}
