/*
 * View holder that shows a SectionHeader's title. A null header sets null text, which clears the
 * label, and the adapter argument is not stored.
 */
package com.dradalia.talsaro.presentation.miscsub

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionHeaderBinding

class SectionHeaderViewHolder(adapter: MiscSubAdapter, private val binding: SectionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(header: SectionHeader?) {
        binding.apply {
            sectionTitle.text = header?.title
        }
    }
}
