/*
 * Binds a folder select row by handing its adapter position and the shared view model to the
 * item's data binding.
 */
package com.dradalia.talsaro.folder.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FolderSelectItemBinding

class FolderSelectViewHolder(itemView: View, val viewModel: FolderSelectViewModel) : RecyclerView.ViewHolder(itemView) {
    private val binding: FolderSelectItemBinding = FolderSelectItemBinding.bind(itemView)
    fun bind() {
        // A negative position means the holder has no adapter item, so nothing is set.
        if (bindingAdapterPosition < 0) return
        val adapterPosition = bindingAdapterPosition
        binding.position = adapterPosition
        binding.viewModel = viewModel
    }
}
