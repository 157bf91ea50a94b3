/*
 * Binds the shared KidConnectionManagementViewModel into a row layout for connection-release
 * entries; no per-position data is passed.
 */
package com.dradalia.talsaro.autoattd.connection

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildrenGuideBindingBase

class ConnectionReleaseViewHolder(
	val binding: ChildrenGuideBindingBase,
	val viewModel: KidConnectionManagementViewModel
) : RecyclerView.ViewHolder(binding.root) {
	fun bind() {
		val adapterPosition = this.bindingAdapterPosition
		// A negative position means the holder is not attached to an adapter position, so binding
		// is skipped.
		if (adapterPosition < 0) return
		
		binding.viewModel = viewModel
	}
}
