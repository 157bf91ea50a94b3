/*
 * Shows activity reports in a RecyclerView, starting with three shimmer placeholder rows of view
 * type 0 that are inserted when the adapter is built. Type 0 rows are created as TopicViewHolder
 * instances inflated from the owning list activity and bound with the report model held in each
 * TypedItem. Every other view type is created and bound by BaseRecyclerAdapter. One Glide helper
 * is made in init and shared by every TopicViewHolder this adapter creates.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class ActivityReportAdapter(val reportActivity: EducationTopicListActivity, modelClass: Class<ActivityReportModel>, activity1: Activity, listener: View.OnClickListener?, listener1: View.OnLongClickListener?, recyclerView: RecyclerView) :
        BaseRecyclerAdapter<ActivityReportModel>(modelClass, activity1, listener, listener1, recyclerView) {

    /**
     * Set once at the end of init, and onCreateViewHolder hands this same instance to each topic
     * holder.
     */
    val glideHelper: GlideHelper

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list skips binding instead of indexing out of range.
        val item_position = position.takeIf { it in 0 until items.size } ?: return
        val viewType = getItemViewType(item_position)

        when (viewType) {
            0 -> {
                // A type 0 holder is a TopicViewHolder because onCreateViewHolder builds that
                // class for type 0; any other holder class here would throw ClassCastException.
                val topicHolder = holder as TopicViewHolder

                // This reads items[item_position], the same row the bounds check above used.
                topicHolder.onBindViewHolder(items[item_position].`object` as ActivityReportModel)
            }
            else -> {
                // Passes the original position, which equals item_position once the bounds check
                // has passed.
                super.onBindViewHolder(holder, position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val listActivity = reportActivity

                // Passing the parent with attachToRoot false gives the view the RecyclerView's
                // layout params without adding it, since the RecyclerView attaches rows itself.
                val view = listActivity.layoutInflater.inflate(R.layout.item_as_activity_report_list, parent, false)
                val glide = glideHelper
                TopicViewHolder(listActivity, view, glide)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    init {

        // Three shimmer placeholders are shown until the real items arrive
        items.add(TypedItem(0, ActivityReportModel(true)))
        items.add(TypedItem(0, ActivityReportModel(true)))
        items.add(TypedItem(0, ActivityReportModel(true)))

        notifyItemRangeInserted(0, items.size)

        glideHelper = GlideHelper.with(activity1)
    }


    override fun areItemsTheSame(oldItem: ActivityReportModel, newItem: ActivityReportModel): Boolean {
        // Identity is by id only, so a refreshed copy of a report with the same id counts as the
        // same row.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ActivityReportModel, newItem: ActivityReportModel): Boolean {
        // Only modified is compared, so an edit that leaves modified unchanged counts as no
        // content change.
        return oldItem.modified == newItem.modified
    }

}
