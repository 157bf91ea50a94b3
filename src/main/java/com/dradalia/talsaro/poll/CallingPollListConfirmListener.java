package com.dradalia.talsaro.poll;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.data.model.BaseModel;
import com.dradalia.talsaro.presentation.popup.ConfirmCallback;

import kotlin.Unit;

/**
 * On confirm, returns the tapped poll's id to the caller and closes the list.
 */
public final class CallingPollListConfirmListener implements ConfirmCallback {
    public final CallingPollListActivity activity;
    public final PollViewHolder viewHolder;

    public CallingPollListConfirmListener(CallingPollListActivity activity, PollViewHolder viewHolder) {
        this.activity = activity;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onConfirmed(String text) {
        Intent intent = new Intent();
        CallingPollListActivity activity = this.activity;
        PollListAdapter adapter = activity.getCallingVoteAdapter();
        // With no adapter or no position (-1) the model is null, and the extra is then put with a
        // null id.
        int position = this.viewHolder.getBindingAdapterPosition();
        BaseModel model = adapter != null && position != RecyclerView.NO_POSITION
                ? adapter.getNoticeModel(position)
                : null;
        // The id is put even when null, so the caller must handle a missing id.
        intent.putExtra("noticeModelId", model != null ? model.getId() : null);
        Unit unit = Unit.INSTANCE;
        // RESULT_OK with the intent carrying the id.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
