/*
 * Lets DiffUtil match class rows between old and new lists, so only rows that changed are rebound.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import androidx.recyclerview.widget.DiffUtil
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo

class ClassDiffCallback : DiffUtil.ItemCallback<SimpleAttendanceClassInfo>() {

    override fun areContentsTheSame(
        oldItem: SimpleAttendanceClassInfo,
        newItem: SimpleAttendanceClassInfo,
    ): Boolean {
        // Equal hash codes count as unchanged content, so the row keeps its current view.
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areItemsTheSame(
        oldItem: SimpleAttendanceClassInfo,
        newItem: SimpleAttendanceClassInfo,
    ): Boolean {
        return oldItem.classId == newItem.classId
    }
}
