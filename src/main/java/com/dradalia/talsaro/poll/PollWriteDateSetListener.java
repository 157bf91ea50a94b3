/*
 * Forwards a date chosen in a DatePickerDialog to the poll write activity, together with the
 * holder's layout position.
 */
package com.dradalia.talsaro.poll;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class PollWriteDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PollWriteActivity activity;
    public final PollItemHolder holder;

    public PollWriteDateSetListener(PollWriteActivity activity, PollItemHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int newYear, int newMonth, int newDay) {
        // The position is read when the date is set, not when the dialog was opened.
        this.activity.onClickDateContent(this.holder.getLayoutPosition(), newYear, newMonth, newDay);
    }
}
