/*
 * Handles the buttons of ImageOptionDialog by kind. Kinds 0 and 1 stage resolution 1 or 2, kinds 2
 * and 3 stage sorting 1 or 2, kind 4 dismisses without saving, and any other kind saves. Staged
 * values live on the dialog and reach the preference store only on save.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.prefs.UserPrefStore;

public final class SortDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageOptionDialog dialog;

    public SortDialogClickListener(ImageOptionDialog imageOptionDialog, int i) {
        this.kind = i;
        this.dialog = imageOptionDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ImageOptionDialog imageOptionDialog = this.dialog;
        switch (i) {
            case 0:
                imageOptionDialog.setResolutionType(1);
                return;
            case 1:
                imageOptionDialog.setResolutionType(2);
                return;
            case 2:
                imageOptionDialog.setSortingType(1);
                return;
            case 3:
                imageOptionDialog.setSortingType(2);
                return;
            case 4:
                imageOptionDialog.dismiss();
                return;
            default:
                // Each value is written only when it differs from the stored one, and
                // onSavedCallback fires only for a sorting change. For example, stored sorting 1
                // with staged sorting 2 writes 2 and invokes the callback. A change to resolution
                // alone is written without a callback.
                int resolutionType = imageOptionDialog.resolutionType;
                UserPrefStore appPreference = (UserPrefStore) imageOptionDialog.appPreference;
                if (resolutionType != appPreference.getResolutionType()) {
                    appPreference.setResolutionType(imageOptionDialog.resolutionType);
                }
                if (imageOptionDialog.sortingType != appPreference.getSortingType()) {
                    appPreference.setSortingType(imageOptionDialog.sortingType);
                    Function0 onSavedCallback = imageOptionDialog.onSavedCallback;
                    if (onSavedCallback != null) {
                        onSavedCallback.invoke();
                    }
                }
                imageOptionDialog.dismiss();
                return;
        }
    }
}
