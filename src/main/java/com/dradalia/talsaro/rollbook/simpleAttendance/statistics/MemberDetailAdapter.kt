/*
 * Backs a RecyclerView list of member attendance details. setData swaps in a whole new list and
 * triggers a full rebind, and each row is inflated from the statistics row layout and filled by
 * MemberViewHolder.onBind.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleAttdStatisticsRowBinding
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMemberDetail

class MemberDetailAdapter : RecyclerView.Adapter<MemberViewHolder>() {
    private var members: List<SimpleAttendanceMemberDetail> = emptyList()

    override fun getItemCount(): Int = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder(
            SimpleAttdStatisticsRowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        holder.onBind(members[position])
    }

    /**
     * Keeps the passed list by reference instead of copying it, then redraws every row; an empty
     * list shows no rows.
     */
    fun setData(items: List<SimpleAttendanceMemberDetail>) {
        members = items
        notifyDataSetChanged()
    }

}
