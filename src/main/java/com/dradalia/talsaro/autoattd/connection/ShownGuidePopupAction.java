/*
 * Kotlin no-argument function that, when invoked, sets the shown-guide-popup count on the
 * activity's view model to 1 and returns Unit.
 */
package com.dradalia.talsaro.autoattd.connection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShownGuidePopupAction implements Function0 {
    public final KidConnectionManagementActivity activity;

    public ShownGuidePopupAction(KidConnectionManagementActivity kidConnectionManagementActivity) {
        this.activity = kidConnectionManagementActivity;
    }

    @Override
    public final Object invoke() {
        // The count is set to the fixed value 1 rather than incremented, so repeated calls leave
        // it at 1.
        this.activity.getViewModel().setShownGuidePopupCount(1);
        return Unit.INSTANCE;
    }
}
