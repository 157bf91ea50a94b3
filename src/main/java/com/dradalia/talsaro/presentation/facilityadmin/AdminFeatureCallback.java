package com.dradalia.talsaro.presentation.facilityadmin;

import app.databinding.AdminFeatureBinding;

import com.talsaro.data.network.retrofit.ApiFailure;
import com.talsaro.data.network.retrofit.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 shared by several activity callbacks; type picks the behaviour and fixes the
 * argument type invoke expects. Passing an object of another type for a case throws
 * ClassCastException.
 */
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
        // Cases 0-1 handle the center-update result; cases 2-5 handle the notice-talk count
        // loading flag, error text, success and failure.
        switch (this.type) {
            case 0:
                return AdminFeatureActivity$apiCenterUpdate$1.onSuccess(adminFeatureActivity, (ApiSuccess) obj);
            case 1:
                return AdminFeatureActivity$apiCenterUpdate$1.onFailure(adminFeatureActivity, (ApiFailure) obj);
            case 2:
                return AdminFeatureActivity$apiNoticeTalkCount$1.onLoading(adminFeatureActivity, (Boolean) obj);
            case 3:
                return AdminFeatureActivity$apiNoticeTalkCount$1.onError(adminFeatureActivity, (String) obj);
            case 4:
                return AdminFeatureActivity$apiNoticeTalkCount$1.onSuccess(adminFeatureActivity, (ApiSuccess) obj);
            case 5:
                return AdminFeatureActivity$apiNoticeTalkCount$1.onFailure(adminFeatureActivity, (ApiFailure) obj);
            // Turns the simple-report toggle off before refreshing, so the program and simple
            // toggles are never both left on.
            case 6:
                AdminFeatureIntentFactory adminFeatureIntentFactory = AdminFeatureActivity.Companion;
                ((AdminFeatureBinding) adminFeatureActivity.getBinding()).toggleSimpleReport.setChecked(false);
                // Toggles are refreshed before the settings are applied, so the applied settings
                // match the new checked state.
                adminFeatureActivity.refreshFeatureToggles();
                adminFeatureActivity.applyFeatureSettings();
                adminFeatureActivity.reportGaEvent("functionSetting", "click", "program", 0L);
                return Unit.INSTANCE;
            case 7:
                AdminFeatureIntentFactory adminFeatureIntentFactory2 = AdminFeatureActivity.Companion;
                adminFeatureActivity.finish();
                return Unit.INSTANCE;
            // Flips the education-program toggle; the exclusive handling runs in case 9, which
            // turns the simple-report toggle off.
            case 8:
                AdminFeatureIntentFactory adminFeatureIntentFactory3 = AdminFeatureActivity.Companion;
                ((AdminFeatureBinding) adminFeatureActivity.getBinding()).toggleLoadEducationProgram
                        .setChecked(!((AdminFeatureBinding) adminFeatureActivity.getBinding()).toggleLoadEducationProgram.isChecked());
                return Unit.INSTANCE;
            // Mirror of case 6: turns the education-program toggle off, refreshes and applies,
            // then logs the "simple" choice.
            case 9:
                AdminFeatureIntentFactory adminFeatureIntentFactory4 = AdminFeatureActivity.Companion;
                ((AdminFeatureBinding) adminFeatureActivity.getBinding()).toggleLoadEducationProgram.setChecked(false);
                adminFeatureActivity.refreshFeatureToggles();
                adminFeatureActivity.applyFeatureSettings();
                adminFeatureActivity.reportGaEvent("functionSetting", "click", "simple", 0L);
                return Unit.INSTANCE;
            // Any type above 9 lands here and flips the simple-report toggle.
            default:
                AdminFeatureIntentFactory adminFeatureIntentFactory5 = AdminFeatureActivity.Companion;
                ((AdminFeatureBinding) adminFeatureActivity.getBinding()).toggleSimpleReport
                        .setChecked(!((AdminFeatureBinding) adminFeatureActivity.getBinding()).toggleSimpleReport.isChecked());
                return Unit.INSTANCE;
        }
    }
}
