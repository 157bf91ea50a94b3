/*
 * Fully expands the ImageOptionDialog's bottom sheet as soon as the dialog is shown, so it never
 * opens collapsed or peeking.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final ImageOptionDialog dialog;

    public BottomSheetShowListener(ImageOptionDialog imageOptionDialog) {
        this.dialog = imageOptionDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
