/*
 * Shows one class row per selected class of the PollWriteActivity, or a single row for a
 * center-wide notice, and reads that count from the activity on every call. Row ids are simply
 * positions. Each row inflates item_class into a PollWriteViewHolder, which binds its own content.
 */
package com.dradalia.talsaro.poll

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds

class PollWriteAdapter(private val activity: PollWriteActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        if (activity.isCenterNotice) {
            return 1
        } else {
            return activity.selectedClassIds.size
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PollWriteViewHolder).onBindViewHolder(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = activity.layoutInflater.inflate(LayoutResourceIds.item_class, parent, false)
        return PollWriteViewHolder(activity, v)
    }
}
