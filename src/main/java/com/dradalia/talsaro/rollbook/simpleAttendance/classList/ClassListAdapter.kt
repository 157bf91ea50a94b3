/*
 * Shows class rows in a RecyclerView. Each submitted list is diffed with ClassDiffCallback, and
 * each row is bound by a ClassViewHolder. A tap on a row is passed to onItemClick with that row's
 * class.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemSimpleAttdClassRowBinding
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo

class ClassListAdapter(
    val onItemClick: (SimpleAttendanceClassInfo) -> Unit,
) : ListAdapter<SimpleAttendanceClassInfo, ClassViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
        val binding = ItemSimpleAttdClassRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps this adapter so that its click listener can reach onItemClick.
        return ClassViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    companion object{
        /**
         * Every adapter shares this one callback, which holds no fields.
         */
        val diffUtil: DiffUtil.ItemCallback<SimpleAttendanceClassInfo> = ClassDiffCallback()
    }
}
