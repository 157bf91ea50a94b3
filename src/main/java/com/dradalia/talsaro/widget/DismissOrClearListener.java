/*
 * This click listener's target type depends on mode: mode 0 dismisses a CustomBottomSheetDialog,
 * and any other mode clears the edit field of an EditContentsBinding.
 */
package com.dradalia.talsaro.widget;

import app.databinding.EditContentsBinding;

import android.view.View;

public final class DismissOrClearListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public DismissOrClearListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }


    @Override
    public final void onClick(View v) {
        // The target is cast on click, so a mismatched mode and target fails only when the view is
        // clicked.
        switch (mode) {
            case 0:
                ((CustomBottomSheetDialog) target).dismiss();
                return;

            default:
                EditContentsBinding editContentsBinding = (EditContentsBinding) target;
                editContentsBinding.editText.setText("");
                return;
        }

    }

}
