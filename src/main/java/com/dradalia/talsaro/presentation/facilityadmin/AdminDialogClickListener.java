/*
 * Routes a view click either to dismissing an AlertDialog or to AdminFeatureActivity's permission
 * toast, so one listener class serves both uses.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import android.app.AlertDialog;
import android.view.View;

public final class AdminDialogClickListener implements View.OnClickListener {
    // 0 and 1: dismiss the dialog, otherwise: forward to the feature activity
    public final int kind;
    public final Object target;

    public AdminDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // The target's type must match kind: kinds 0 and 1 cast it to AlertDialog and any other
        // kind to AdminFeatureActivity, so a mismatch throws ClassCastException only when clicked.
        switch(this.kind) {
            case 0: {
                ((AlertDialog)target).dismiss();
                return;
            }
            case 1: {
                ((AlertDialog)target).dismiss();
                return;
            }
            default: {
                ((AdminFeatureActivity)target).showPermissionToast();
                return;
            }
        }
    }
}
