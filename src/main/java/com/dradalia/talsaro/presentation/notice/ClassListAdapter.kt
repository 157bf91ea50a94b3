/*
 * Supplies the rows of the class list on the notice write screen, reading the row count straight
 * from the activity's shared selection state. Each row is a ClassNameViewHolder that fills itself
 * in from the same state.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds

class ClassListAdapter(private val activity: NoticeWriteActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A center-wide notice shows exactly one row, however many class ids are still selected.
        return if(activity.centerNotice) 1 else activity.selectedClassIds.size
    }

    /**
     * Row ids are just positions, so they change whenever the selection list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = activity.layoutInflater.inflate(LayoutResourceIds.item_class, parent, false)
        return ClassNameViewHolder(activity, itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ClassNameViewHolder).onBindViewHolder(holder)
    }
}
