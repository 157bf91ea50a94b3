/*
 * Routes a dialog button click to one of two actions chosen by kind, using the two objects
 * captured at construction. For kind 0 they are a MaterialModel and the ASMaterialListActivity it
 * is shown in; for any other kind they are an EducationTopicWriteActivity and the FileBase to
 * remove from it.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.DialogInterface;

import com.talsaro.data.model.afterschool.MaterialModel;
import com.talsaro.data.model.common.FileBase;

public final class EducationDialogClickListener2 implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener forwards to.
    public final int kind;
    public final Object this_positiveAction;
    public final Object second;

    public EducationDialogClickListener2(int kind, Object first, Object second) {
        this.kind = kind;
        this.this_positiveAction = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object second = this.second;
        Object first = this.this_positiveAction;
        // The dialog and button id are passed on only in case 0; the removal branch ignores them.
        switch (this.kind) {
            case 0:
                ASMaterialListActivity$showDialogMaterialInfo$1.onUsingClick$lambda$0((MaterialModel) first, (ASMaterialListActivity) second, dialog, which);
                return;
            default:
                EducationTopicWriteCompanion companion = EducationTopicWriteActivity.Companion;
                ((EducationTopicWriteActivity) first).removeAttachment((FileBase) second);
                return;
        }
    }
}
