/*
 * Handles actions on AdminFeatureActivity's feature-setting screen, choosing what to do by the
 * type number fixed at construction. Some types only flip a report toggle, others clear one toggle
 * and then collect the options and call updateCenter, and one closes the screen. No case reads the
 * argument passed to invoke.
 */
package com.dradalia.talsaro.presentation.facilityadmin;


import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdminFeatureCallback implements Function1 {
    public final int type;
    public final AdminFeatureActivity activity;

    public AdminFeatureCallback(AdminFeatureActivity adminFeatureActivity, int i) {
        this.type = i;
        this.activity = adminFeatureActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdminFeatureActivity adminFeatureActivity = this.activity;
        // The center-update and notice-talk results are handled in their own closures.
        switch (this.type) {
            // Type 6 clears the simple-report toggle, then collects the options, calls
            // updateCenter and logs an event labelled program. Type 9 does the same for the
            // education-program toggle and logs the label simple.
            case 6:
                AdminFeatureActivity.Companion adminFeatureIntentFactory = AdminFeatureActivity.Companion;
                adminFeatureActivity.getBinding().toggleSimpleReport.setChecked(false);
                // The options are collected before the update is sent, so the update carries the
                // new checked state.
                adminFeatureActivity.collectOptionsToModel();
                adminFeatureActivity.updateCenter();
                adminFeatureActivity.reportGaEvent("functionSetting", "click", "program", 0L);
                return Unit.INSTANCE;
            case 7:
                AdminFeatureActivity.Companion adminFeatureIntentFactory2 = AdminFeatureActivity.Companion;
                adminFeatureActivity.finish();
                return Unit.INSTANCE;
            case 8:
                AdminFeatureActivity.Companion adminFeatureIntentFactory3 = AdminFeatureActivity.Companion;
                // Type 8 and the default branch only invert a toggle's checked state; they neither
                // collect the options nor call updateCenter here.
                adminFeatureActivity.getBinding().toggleLoadEducationProgram
                        .setChecked(!adminFeatureActivity.getBinding().toggleLoadEducationProgram.isChecked());
                return Unit.INSTANCE;
            case 9:
                AdminFeatureActivity.Companion adminFeatureIntentFactory4 = AdminFeatureActivity.Companion;
                adminFeatureActivity.getBinding().toggleLoadEducationProgram.setChecked(false);
                adminFeatureActivity.collectOptionsToModel();
                adminFeatureActivity.updateCenter();
                adminFeatureActivity.reportGaEvent("functionSetting", "click", "simple", 0L);
                return Unit.INSTANCE;
            default:
                // The default branch also catches every type not listed above, so an unexpected
                // number behaves like a simple-report flip.
                AdminFeatureActivity.Companion adminFeatureIntentFactory5 = AdminFeatureActivity.Companion;
                adminFeatureActivity.getBinding().toggleSimpleReport
                        .setChecked(!adminFeatureActivity.getBinding().toggleSimpleReport.isChecked());
                return Unit.INSTANCE;
        }
    }
}
