/*
 * Closes the dialog whose button was clicked, whatever the button, without touching any activity
 * state.
 */
package com.dradalia.talsaro.presentation;

import android.content.DialogInterface;

public final class BabyRegisterDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BabyRegisterActivity.Companion babyRegisterCompanion = BabyRegisterActivity.Companion;
        dialog.dismiss();
    }
}
