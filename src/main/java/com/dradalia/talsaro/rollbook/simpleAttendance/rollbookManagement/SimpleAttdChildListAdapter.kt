/*
 * RecyclerView adapter for the rollbook member rows. setData replaces the whole list and redraws
 * it. Each created row holder receives the same onUpdateChildStatus callback.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMember
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceMemberDetail
import app.databinding.SimpleAttdChildRowBinding

class SimpleAttdChildListAdapter(val onUpdateChildStatus: (SimpleAttendanceMemberDetail) -> Unit) :
    RecyclerView.Adapter<SimpleAttdChildViewHolder>() {
    /**
     * Starts empty, so no rows show before the first setData.
     */
    private var childList: List<SimpleAttendanceMemberDetail> = emptyList()
    override fun getItemCount(): Int = childList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(simpleAttendanceMember: SimpleAttendanceMember?) {
        // A null member or null children clears the list rather than keeping old rows.
        childList = simpleAttendanceMember?.children ?: emptyList()
        // Every row is rebound because no item-level difference is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleAttdChildViewHolder, position: Int) {
        holder.onBind(childList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAttdChildViewHolder {
        return SimpleAttdChildRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            SimpleAttdChildViewHolder(
                it,
                onUpdateChildStatus
            )
        }
    }
}
