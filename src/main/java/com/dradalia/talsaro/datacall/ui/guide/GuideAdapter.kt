/*
 * Feeds the guide pager from the activity's listGuide. Every position whose index is below
 * activity.lastPage() gets a default guide page, and every other position gets the permission
 * page.
 */
package com.dradalia.talsaro.datacall.ui.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds

class GuideAdapter constructor(val activity: DataCallUserGuideActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = activity.listGuide.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This uses the same lastPage() test as onCreateViewHolder, so each cast matches the
        // holder created for that position.
        if (position < activity.lastPage()) {
            (holder as GuidePageViewHolder).onBind(activity.listGuide[position])
        } else {
            (holder as PermissionPageViewHolder).onBind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the position here. If lastPage() returned 3, positions 0–2 would inflate the
        // default layout and position 3 the permission layout.
        return if (viewType < activity.lastPage()) {
            GuidePageViewHolder(activity, LayoutInflater.from(parent.context).inflate(LayoutResourceIds.view_data_call_user_guide_default, parent, false))
        } else {
            PermissionPageViewHolder(activity, LayoutInflater.from(parent.context).inflate(LayoutResourceIds.view_data_call_user_guide_permission, parent, false))
        }
    }

    /**
     * Returning the position gives each page its own view type, which lets onCreateViewHolder pick
     * a layout from the index alone.
     */
    override fun getItemViewType(position: Int) = position
}
