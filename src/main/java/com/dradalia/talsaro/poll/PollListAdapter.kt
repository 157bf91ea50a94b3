/*
 * Binds NoticeModel items to a RecyclerView through BaseRecyclerAdapter and creates a
 * PollViewHolder for every view type from one item layout. Binding hands the model to the holder
 * for view type 0 and then calls the base class. getNoticeModel lets holders look up the model at
 * a clicked position. The two diff callbacks compare item identity by id and compare contents by
 * modifiedString and isShimmer.
 */
package com.dradalia.talsaro.poll

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter

class PollListAdapter(
    val listActivity: CallingPollListActivity, noticeModelClass: Class<NoticeModel>, activity: Activity,
    onClickListenerRes: View.OnClickListener?, longClickListener: View.OnLongClickListener?, recyclerView: RecyclerView
) : BaseRecyclerAdapter<NoticeModel>(noticeModelClass, activity, onClickListenerRes, longClickListener, recyclerView) {

    override fun getItemCount(): Int {
        return items.size
    }

    fun getNoticeModel(position: Int): NoticeModel? {
        // The safe cast gives null when the wrapped object is not a NoticeModel. A position
        // outside items still throws.
        return items[position].getObject() as? NoticeModel
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, listPosition: Int) {
        // The position must be within item count, otherwise binding stops, including the base
        // class call.
        val position = listPosition.takeIf { it >= 0 && it < itemCount } ?: return
        // Only view type 0 gets poll content bound here; rows of other types reach only the base
        // class call.
        when (getItemViewType(position)) {
            0 -> {
                val viewHolder = vh as PollViewHolder
                val e = items[listPosition].getObject() as NoticeModel?
                viewHolder.onBindViewHolder(e, listPosition)
            }
        }

        super.onBindViewHolder(vh, listPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same layout is inflated whatever viewType is, and the holder keeps the list activity
        // for its click handling.
        val view = listActivity.layoutInflater.inflate(LayoutResourceIds.item_recent_vote, parent, false)
        return PollViewHolder(listActivity, view)
    }

    override fun areItemsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
        // A change in isShimmer alone counts as a content change, so the row is rebound even when
        // modifiedString is unchanged.
        return oldItem.modifiedString == newItem.modifiedString && oldItem.isShimmer == newItem.isShimmer
    }

}
