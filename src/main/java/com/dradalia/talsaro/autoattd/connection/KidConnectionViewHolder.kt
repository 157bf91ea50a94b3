/*
 * Binds one kid-connection row by giving the layout its adapter position and the shared view
 * model, so the layout can read its own item.
 */
package com.dradalia.talsaro.autoattd.connection

import androidx.recyclerview.widget.RecyclerView
import app.databinding.KidConnectionBinding

class KidConnectionViewHolder(
	val binding: KidConnectionBinding,
	val viewModel: KidConnectionManagementViewModel
) : RecyclerView.ViewHolder(binding.root) {
	fun bind() {
		val adapterPosition = this.bindingAdapterPosition
		// A negative position means the holder is detached from the adapter, so nothing is bound.
		if (adapterPosition < 0) return
		binding.position = adapterPosition
		binding.viewModel = viewModel
	}
}
