/*
 * Holder for a child row; bind gives its binding the adapter position and view model, unless the
 * holder has no position.
 */
package com.dradalia.talsaro.autoattd.talsaro

import app.databinding.ViewTalsaroChildBinding
import androidx.recyclerview.widget.RecyclerView

class TalsaroChildViewHolder(
    val binding: ViewTalsaroChildBinding,
    val viewModel: TalsaroChildrenViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /* Methods */

    fun bind() {
        if (bindingAdapterPosition < 0) return

        val position = bindingAdapterPosition

        binding.position = position
        binding.viewModel = viewModel
    }
}
