/*
 * Handles taps in the class filter list: kind 0 moves the single selection to the tapped row and
 * records its class id on the activity, and any other kind clicks the row, then opens the child
 * list.
 */
package com.dradalia.talsaro.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.talsaro.data.model.classes.ClassModel

class FilterClassClickListener(val holder : ClassItemViewHolder,  val fragment : FilterSelectClassFragment,  val kind : Int) : View.OnClickListener {

    override fun onClick(v : View?) {
        when (kind) {
            0 -> {
                // Moves the selection to the tapped class and clears the previously selected one
                val newClassPosition : Int? = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.takeIf { it != fragment.adapter.selectedItemPosition }
                newClassPosition?.also { newPosition ->

                    fragment.adapter.selectedItemPosition.takeIf { it > -2L }?.let {
                        val unselectedPosition = it.toInt()
                        fragment.adapter.getClassModel(unselectedPosition)?.let { model -> model.checked = !model.isChecked() }
                        fragment.activity.selectedChild = -1
                        fragment.adapter.notifyItemChanged(unselectedPosition)
                    }

                    val classModel : ClassModel? = fragment.adapter.getClassModel(newPosition)?.also { it.checked = !it.isChecked() }

                    // A class without an id is stored as -1.
                    fragment.activity.selectedClass = classModel?.takeIf { it.id != null }?.getId() ?: -1L
                    fragment.adapter.notifyItemChanged(newPosition)
                    fragment.adapter.selectedItemPosition = newPosition
                }

            }
            else -> {
                // Selects the class row, then opens the child list
                holder.binding.layoutItem.performClick()
                fragment.activity.startFilterChildFragment()
            }
        }
    }
}
