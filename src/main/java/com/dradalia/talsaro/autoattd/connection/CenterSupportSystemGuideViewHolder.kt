/*
 * Binds the center-support guide row by giving its layout binding the shared view model.
 */
package com.dradalia.talsaro.autoattd.connection

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CenterSupportChildGuideBinding

class CenterSupportSystemGuideViewHolder(val binding: CenterSupportChildGuideBinding, val viewModel: KidConnectionManagementViewModel) : RecyclerView.ViewHolder(binding.root) {
  fun bind() {
    // Skips binding while the holder has no adapter position (NO_POSITION is -1).
    if (bindingAdapterPosition < 0) return
    binding.viewModel = viewModel
  }
}
