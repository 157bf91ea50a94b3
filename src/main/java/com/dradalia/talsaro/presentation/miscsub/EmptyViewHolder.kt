/*
 * Stateless view holder that wraps a section-separator layout and does not keep the adapter
 * parameter.
 */
package com.dradalia.talsaro.presentation.miscsub

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingSectionSeparatorBinding

class EmptyViewHolder(adapter: MiscSubAdapter, binding: SettingSectionSeparatorBinding) : RecyclerView.ViewHolder(binding.root)
