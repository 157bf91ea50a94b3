/*
 * Turns a date picked in the dialog into a timestamp on SimpleAttdClassDetailFragment's view
 * model, after scrolling the child list to the top and resetting the selected tab.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;


import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class ClassDetailDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SimpleAttdClassDetailFragment fragment;

    public ClassDetailDateSetListener(SimpleAttdClassDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Ignores dates reported while the picker view is not shown on screen.
        if (!view.isShown()) {
            return;
        }

        // Only year, month and day are replaced, so the time of day stays that of the moment the
        // callback runs; month is zero-based in both DatePicker and Calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        fragment.getBinding()
                .rvChildList.scrollToPosition(0);
        fragment.getViewModel().getSfSelectedTabIndex().setValue(0); // reset tab selection to the first tab for the new date
        fragment.getViewModel().getSfCurrentDate().setValue(calendar.getTimeInMillis());
    }
}
