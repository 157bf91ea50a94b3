/*
 * The kind chosen at construction decides which subclass the stored activity is cast to: 0 for
 * baby, 1 for invitation, and any other value for teacher. The dialog and the pressed button are
 * ignored, so every button built with this listener closes its activity the same way.
 */
package com.dradalia.talsaro.presentation;

import android.content.DialogInterface;

import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity;

/**
 * Dialog button that finishes one of three registration activities (baby, invitation, teacher) with result code 501.
 */
public final class TemplateActivityResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final TemplateAppCompatActivity activity;

    /**
     * kind and activity must agree; a teacher activity paired with kind 0, for example, throws
     * ClassCastException on click.
     */
    public TemplateActivityResultClickListener(TemplateAppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                Object babyRegisterCompanion = BabyRegisterActivity.Companion;
                BabyRegisterActivity babyRegisterActivity = (BabyRegisterActivity) activity;
                // The result is set before finish, so the caller receives 501 when this activity
                // closes.
                babyRegisterActivity.setResult(501);
                babyRegisterActivity.finish();
                return;
            }
            case 1: {
                int stable = SelectChildFromInvitationActivity.$stable;
                SelectChildFromInvitationActivity selectChildFromInvitationActivity = (SelectChildFromInvitationActivity) activity;
                selectChildFromInvitationActivity.setResult(501);
                selectChildFromInvitationActivity.finish();
                return;
            }
            default: {
                Object teacherRegisterCompanion = TeacherRegisterActivity.Companion;
                TeacherRegisterActivity teacherRegisterActivity = (TeacherRegisterActivity) activity;
                teacherRegisterActivity.setResult(501);
                teacherRegisterActivity.finish();
            }
        }
    }
}
