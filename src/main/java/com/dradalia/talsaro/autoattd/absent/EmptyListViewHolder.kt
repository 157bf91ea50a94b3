/*
 * Binds the empty-list row by attaching the shared view model to its binding.
 */
package com.dradalia.talsaro.autoattd.absent

import app.databinding.NotifyAbsenceEmptyListBinding

import androidx.recyclerview.widget.RecyclerView

class EmptyListViewHolder(val binding: NotifyAbsenceEmptyListBinding, val viewModel: NotifyAbsenceToParentsViewModel) : RecyclerView.ViewHolder(binding.root ) {
    fun bind() {
        // A negative position means NO_POSITION, so the view model is not attached then.
        if (bindingAdapterPosition < 0) return

        binding.viewModel = viewModel
    }
}
