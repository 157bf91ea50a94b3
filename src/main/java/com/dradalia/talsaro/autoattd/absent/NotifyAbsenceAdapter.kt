/*
 * RecyclerView adapter whose item count and view types come from the view model. It turns each
 * ViewType enum into its ordinal for RecyclerView, and turns it back through values() when
 * creating and binding holders. Each holder receives the view model and binds itself, so the
 * adapter keeps no list of its own.
 */
package com.dradalia.talsaro.autoattd.absent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbsentConnectionListItemBinding
import app.databinding.NotifyAbsenceEmptyListBinding

class NotifyAbsenceAdapter(
    val viewModel: NotifyAbsenceToParentsViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.getItemCount()

    /**
     * The ordinal serves as the int view type, and both directions use the same enum, so the ints
     * stay consistent if the constants are reordered.
     */
    override fun getItemViewType(position: Int): Int = viewModel.getItemViewType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is read again for this position, so the cast matches the holder class that
        // onCreateViewHolder built for that view type.
        when (AbsenceAdapterItem.ViewType.values()[getItemViewType(position)]) {
            AbsenceAdapterItem.ViewType.ABSENT_CONNECTION_LIST -> (holder as AbsentConnectionListViewHolder).bind()
            AbsenceAdapterItem.ViewType.EMPTY_LIST -> (holder as EmptyListViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AbsenceAdapterItem.ViewType.values()[viewType]) {
            AbsenceAdapterItem.ViewType.ABSENT_CONNECTION_LIST -> {
                val dataBinding = AbsentConnectionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AbsentConnectionListViewHolder(dataBinding, viewModel)
            }
            AbsenceAdapterItem.ViewType.EMPTY_LIST -> {
                val dataBinding = NotifyAbsenceEmptyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyListViewHolder(dataBinding, viewModel)
            }
        }
    }
}
