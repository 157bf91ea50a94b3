/*
 * Fills one class row with its name and formatted head count, and sends taps to the adapter's
 * click callback.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleAttdClassRowBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo
import com.dradalia.talsaro.StringResourceIds

class ClassViewHolder(
    private val adapter: ClassListAdapter,
    val binding: ItemSimpleAttdClassRowBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: SimpleAttendanceClassInfo){
        binding.tvClassName.text = item.className
        // The head count goes through the num_of_unit string resource rather than being shown as a
        // bare number.
        binding.tvClassMemberCnt.text = ViewUtils.getString(StringResourceIds.num_of_unit, item.headCount)

        // Set the click listener
        binding.root.setOnClickListener { adapter.onItemClick(item) }
    }
}
