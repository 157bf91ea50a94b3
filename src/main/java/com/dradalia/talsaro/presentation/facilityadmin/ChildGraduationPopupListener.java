/*
 * Reacts to the confirmation of a popup on the child graduation screen by reporting one fixed
 * event through the activity; the confirmed string is ignored.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.dradalia.talsaro.presentation.popup.ConfirmCallback;

public final class ChildGraduationPopupListener implements ConfirmCallback {
    public final ChildGraduationActivity activity;

    public ChildGraduationPopupListener(ChildGraduationActivity childGraduationActivity) {
        this.activity = childGraduationActivity;
    }

    @Override // com.dradalia.talsaro.presentation.popup.ConfirmCallback
    public void onConfirmed(String str) {
        this.activity.reportGaEvent("popup", "ok", "multiSetting|leaveCenter|guide", 0L);
    }
}
