/*
 * Positive-button handler for a date dialog. It reads the picker held by DatePickerHelper, reports
 * the year, month and day to an optional OnDateSetListener, and then dismisses the dialog.
 */
package com.dradalia.talsaro.presentation.popup;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

public final class DatePickerConfirmListener implements DialogInterface.OnClickListener {
    public final DatePickerHelper pickerHelper;
    public final DatePickerDialog.OnDateSetListener onDateSetListener;

    public DatePickerConfirmListener(DatePickerHelper datePickerHelper, DatePickerDialog.OnDateSetListener onDateSetListener) {
        this.pickerHelper = datePickerHelper;
        this.onDateSetListener = onDateSetListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DatePickerHelper pickerHelper = this.pickerHelper;
        // Clearing focus first lets the picker take in a value still being edited, so the getters
        // below read it.
        pickerHelper.datePicker.clearFocus();
        DatePickerDialog.OnDateSetListener listener = this.onDateSetListener;
        if (listener != null) {
            DatePicker datePicker = pickerHelper.datePicker;
            // getMonth() is zero-based as in Calendar, so March arrives as 2.
            listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        dialogInterface.dismiss();
    }
}
