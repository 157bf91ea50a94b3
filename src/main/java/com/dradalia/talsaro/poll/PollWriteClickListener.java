/*
 * Handles clicks on a poll item row in the poll write screen, with the action chosen by variant.
 * Variant 0 opens a date picker preset from the activity's end date helper and reports the picked
 * date through PollWriteDateSetListener. Any other variant replaces the row's adapter item with a
 * new PollItem(1) and refreshes that position.
 */
package com.dradalia.talsaro.poll;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.data.model.survey.PollItem;

public final class PollWriteClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final PollWriteActivity activity;
    public final PollItemHolder holder;

    public PollWriteClickListener(PollWriteActivity pollWriteActivity, PollItemHolder pollItemHolder, int i) {
        this.variant = i;
        this.activity = pollWriteActivity;
        this.holder = pollItemHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PollWriteActivity pollWriteActivity = this.activity;
        PollItemHolder pollItemHolder = this.holder;
        switch (this.variant) {
            case 0:
                // The dialog starts at the helper's current year, month and day. The listener
                // keeps the holder, so the picked date goes to this row's position.
                DatePickerDialog datePickerDialog = new DatePickerDialog(pollWriteActivity, new PollWriteDateSetListener(pollWriteActivity, pollItemHolder), pollWriteActivity.getEndDateHelper().getCurrentYear(), pollWriteActivity.getEndDateHelper().getCurrentMonth(), pollWriteActivity.getEndDateHelper().getCurrentDay());
                datePickerDialog.show();
                return;
            default:
                RecyclerView.ViewHolder viewHolder = pollItemHolder;
                pollWriteActivity.getPollAdapter().replace(viewHolder.getLayoutPosition(), new PollItem(1));
                pollWriteActivity.getPollAdapter().notifyItemChanged(viewHolder.getLayoutPosition());
                return;
        }
    }
}
