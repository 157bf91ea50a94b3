/*
 * Dialog button listener whose action is fixed by a selector at construction. Selector 0 passes
 * the dialog and the pressed button index to the material-info dialog handler; any other selector
 * calls no handler.
 */
package com.dradalia.talsaro.presentation.education;

import android.content.DialogInterface;

public final class EducationDialogClickListener implements DialogInterface.OnClickListener {

    public final int selector;

    public EducationDialogClickListener(int selector) {
        this.selector = selector;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (selector) {
            // The button index arrives as given by DialogInterface, so it can be a negative button
            // constant.
            case 0: ASMaterialListActivity$showDialogMaterialInfo$1.onDialogClick(dialogInterface, which); return;
            default:
                EducationTopicWriteCompanion companion = EducationTopicWriteActivity.Companion;
                return;
        }
    }

}
