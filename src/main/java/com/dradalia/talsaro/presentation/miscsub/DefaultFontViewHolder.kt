/*
 * Row holder for the default font entry: it forwards clicks with its current adapter position, and
 * checks its radio button when that position equals the selected one.
 */
package com.dradalia.talsaro.presentation.miscsub

import app.databinding.SettingDefaultFontItemBinding
import androidx.recyclerview.widget.RecyclerView

class DefaultFontViewHolder(
    adapter: FontListAdapter,
    private val binding: SettingDefaultFontItemBinding,
    private val onClickListener: (Int) -> Any?,
    private val getSelectedPosition: () -> Any?,
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        adapter.fragment.throttleClick(binding.layoutDefaultFont) { onClickListener(bindingAdapterPosition) }
    }

    fun bind() {
        binding.apply {
            // The selected position must be a non-null Number here, or the cast throws.
            rbSelected.isChecked = (getSelectedPosition() as Number).toInt() == bindingAdapterPosition
            executePendingBindings()
        }
    }
}
