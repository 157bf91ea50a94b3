/*
 * Closes the dialog whichever button was pressed, and ignores the button index.
 */
package com.dradalia.talsaro.archive;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
