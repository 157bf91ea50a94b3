/*
 * Click listener that closes whatever dialog delivered the click, no matter which button was
 * pressed.
 */
package com.dradalia.talsaro.presentation.core;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
