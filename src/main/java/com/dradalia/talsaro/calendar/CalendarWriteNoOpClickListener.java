/*
 * Dialog click listener that ignores both the dialog and the pressed button index, so a button
 * given it has no action of its own.
 */
package com.dradalia.talsaro.calendar;

import android.content.DialogInterface;

public final class CalendarWriteNoOpClickListener implements DialogInterface.OnClickListener {
    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Intentionally does nothing.
    }
}
