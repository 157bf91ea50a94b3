/*
 * Fills one tag row with its 1-based number and its code, and wires the row's delete button.
 */
package com.dradalia.talsaro.autoattd.tag.child

import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.attendance.electronic.Tag
import app.databinding.ItemAttdManTagChildBinding
import java.util.Locale

internal class TagViewHolder(
    private val adapter: TagAdapter,
    val binding: ItemAttdManTagChildBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(data: Tag, position: Int) {
        binding.apply {
            // Padded with zeros to at least two digits: position 0 shows 01, position 11 shows 12,
            // and position 99 shows 100.
            txtPosition.text = String.format(Locale.getDefault(), "%02d", position + 1)
            txtTagCode.text = data.code
            // A fresh listener on each bind keeps a recycled row tied to the tag it now shows.
            txtBtnDelete.setOnClickListener(ChildTagClickListener(adapter, data))
        }
    }
}
