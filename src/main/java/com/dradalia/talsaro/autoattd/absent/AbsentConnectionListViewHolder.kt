/*
 * Binds a connection-list row by passing its adapter position and the shared view model into the
 * generated binding.
 */
package com.dradalia.talsaro.autoattd.absent

import app.databinding.AbsentConnectionListItemBinding

import androidx.recyclerview.widget.RecyclerView

class AbsentConnectionListViewHolder(val binding: AbsentConnectionListItemBinding, val viewModel: NotifyAbsenceToParentsViewModel) : RecyclerView.ViewHolder(binding.root ) {
    fun bind() {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no adapter
        // position, so binding is skipped then.
        if (bindingAdapterPosition < 0) return

        binding.let { b ->
            b.position = bindingAdapterPosition
            b.viewModel = viewModel
        }
    }
}
