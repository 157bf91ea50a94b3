/*
 * Deferred task for the baby registration screen. It clicks the held toggle button and then
 * refreshes the activity. Kind 0 passes true to refreshGenderCheckBox and any other kind passes
 * false; refreshState runs last in both cases.
 */
package com.dradalia.talsaro.presentation;

import android.view.View;
import android.widget.ToggleButton;

public final class BabyRegisterToggleRunnable implements Runnable {
    /**
     * 0 takes the true branch, and every other value, negatives included, takes the false branch.
     */
    public final int kind;
    public final ToggleButton button;
    public final BabyRegisterActivity activity;

    public BabyRegisterToggleRunnable(ToggleButton button, BabyRegisterActivity activity, int kind) {
        this.kind = kind;
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object babyRegisterCompanion = BabyRegisterActivity.Companion;
                // The click runs first, so the toggle's checked state has already flipped when
                // both refresh calls run.
                button.performClick();
                activity.refreshGenderCheckBox(true);
                activity.refreshState();
                return;
            }
            default: {
                Object babyRegisterCompanion2 = BabyRegisterActivity.Companion;
                button.performClick();
                activity.refreshGenderCheckBox(false);
                activity.refreshState();
            }
        }
    }
}
