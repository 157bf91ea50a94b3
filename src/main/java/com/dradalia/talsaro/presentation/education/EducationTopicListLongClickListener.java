/*
 * Long-click handler for a topic row that shows a preview of that row's report. It maps the
 * holder's layout position to an adapter item. It passes null to showPreview when the position is
 * unknown, the adapter is null or the item is marked as shimmer. It always consumes the event.
 */
package com.dradalia.talsaro.presentation.education;

import android.view.View;

import com.talsaro.data.model.afterschool.ActivityReportModel;
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter;

public final class EducationTopicListLongClickListener implements View.OnLongClickListener {

    public final EducationTopicListActivity activity;
    public final TopicViewHolder holder;

    public EducationTopicListLongClickListener(EducationTopicListActivity activity, TopicViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int pos = holder.getLayoutPosition();
        // -1 is RecyclerView.NO_POSITION, which is returned while the holder has no valid
        // position.
        Integer num = (pos == -1) ? null : Integer.valueOf(pos);

        ActivityReportModel item = null;
        EducationTopicListActivity a = activity;
        if (num != null) {
            int position = num.intValue();
            BaseRecyclerAdapter adapter = a.adapter;
            ActivityReportModel raw = null;
            if (adapter != null) {
                // The cast requires the adapter to hold ActivityReportModel items.
                raw = (ActivityReportModel) adapter.getItem(position);
            }
            boolean skip = false;
            if (raw != null) {
                // A row whose isShimmer is true is handled like a missing item.
                skip = raw.isShimmer();
            }
            if (!skip) {
                item = raw;
            }
        }

        // Called with null too, so showPreview has to handle a missing item.
        a.showPreview(item);
        // Returning true consumes the long click, so no normal click follows it.
        return true;
    }

}
