/*
 * Builds a debug log line for a DateTimePickerDialog when invoked, choosing the label by type
 * while always appending the dialog's current calendar.
 */
package com.dradalia.talsaro.widget;

import kotlin.jvm.functions.Function0;

public final class DateTimeLogSupplier implements Function0 {
    public final int type;
    public final DateTimePickerDialog dialog;

    public DateTimeLogSupplier(DateTimePickerDialog dateTimePickerDialog, int i) {
        this.type = i;
        this.dialog = dateTimePickerDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DateTimePickerDialog dateTimePickerDialog = this.dialog;
        // Only the label differs: 0 gives the current label, 1 the after (30) label, and every
        // other type the rounded (5) label.
        switch (this.type) {
            case 0:
                return "dateTime (current): " + dateTimePickerDialog.getCalendar();
            case 1:
                return "dateTime after (30): " + dateTimePickerDialog.getCalendar();
            default:
                return "dateTime rounded (5): " + dateTimePickerDialog.getCalendar();
        }
    }
}
