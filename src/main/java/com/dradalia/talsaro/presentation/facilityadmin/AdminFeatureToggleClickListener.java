/*
 * Reacts to taps on the locked feature toggles: it shows the activity's permission toast and then
 * forces the tapped toggle back to unchecked, so none of these four toggles stays on after a tap.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.view.View;

import app.databinding.AdminFeatureBinding;

/**
 * One click handler shared by four locked feature toggles. The index picks which feature toggle is
 * switched back off after the locked-report toast shows.
 */
public final class AdminFeatureToggleClickListener implements View.OnClickListener {
    /**
     * 0 selects the notice-talk toggle, 1 the education-program toggle and 2 the simple-report
     * toggle. Any other value, including negatives, falls through to the weather-mark toggle.
     */
    public final int toggleIndex;
    public final AdminFeatureActivity activity;
    public final AdminFeatureBinding binding;

    public AdminFeatureToggleClickListener(AdminFeatureActivity adminFeatureActivity, AdminFeatureBinding adminFeatureBinding, int i) {
        this.toggleIndex = i;
        this.activity = adminFeatureActivity;
        this.binding = adminFeatureBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdminFeatureBinding binding = this.binding;
        AdminFeatureActivity adminFeatureActivity = this.activity;
        switch (this.toggleIndex) {
            case 0:
                // This local is never used. The locked-report toast shows before the toggle is changed.
                AdminFeatureActivity.Companion adminFeatureIntentFactory = AdminFeatureActivity.Companion;
                adminFeatureActivity.showPermissionToast();
                binding.toggleNoticeTalk.setChecked(false);
                return;
            case 1:
                AdminFeatureActivity.Companion adminFeatureIntentFactory2 = AdminFeatureActivity.Companion;
                adminFeatureActivity.showPermissionToast();
                binding.toggleLoadEducationProgram.setChecked(false);
                return;
            case 2:
                AdminFeatureActivity.Companion adminFeatureIntentFactory3 = AdminFeatureActivity.Companion;
                adminFeatureActivity.showPermissionToast();
                binding.toggleSimpleReport.setChecked(false);
                return;
            // Default covers index 3 and any out-of-range index, so an unexpected value still
            // unchecks the weather-mark toggle rather than doing nothing.
            default:
                AdminFeatureActivity.Companion adminFeatureIntentFactory4 = AdminFeatureActivity.Companion;
                adminFeatureActivity.showPermissionToast();
                binding.toggleLoadWeatherMark.setChecked(false);
                return;
        }
    }
}
