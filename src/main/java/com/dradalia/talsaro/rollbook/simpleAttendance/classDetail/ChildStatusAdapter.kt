/*
 * Shows a list of SimpleAttendanceStatus rows in a RecyclerView and binds each row with the shared
 * currentDate string. Each view holder receives both click callbacks unchanged. setData swaps the
 * whole list and redraws every row.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleAttdChildRowBinding
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus

class ChildStatusAdapter(
    val onChildClick: (SimpleAttendanceStatus) -> Unit,
    val onUpdateChildStatus: (SimpleAttendance, SimpleAttdEvent) -> Unit
) : RecyclerView.Adapter<SimpleAttendanceViewHolder>() {

    private var items = listOf<SimpleAttendanceStatus>()
    internal var currentDate = ""

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SimpleAttendanceViewHolder, position: Int) {
        holder.onBind(items[position], currentDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAttendanceViewHolder {
        val binding =
            SimpleAttdChildRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleAttendanceViewHolder(binding, onChildClick, onUpdateChildStatus)
    }

    /**
     * Only stores the date and does not notify, so rows already on screen keep the old date until
     * they are bound again, for example after setData.
     */
    fun setCurrentDate(date: String) {
        currentDate = date
    }

    fun setData(items: List<SimpleAttendanceStatus>) {
        this.items = items
        // No diff is computed, so every visible row is rebound even when only one item changed.
        notifyDataSetChanged()
    }

}
